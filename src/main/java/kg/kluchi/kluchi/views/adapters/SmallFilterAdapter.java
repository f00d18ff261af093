/*
 * Binds a list of filter models into RecyclerView rows, with one data-binding layout for each view
 * type that a model's getItemType returns. getItemViewType, onCreateViewHolder and
 * onBindViewHolder must agree on those type constants, because each bind casts both the model and
 * the binding to the classes of that type. User changes go to a single FilterItemClickListener,
 * which is also called with each model as it is bound.
 */
package kg.kluchi.kluchi.views.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kg.kluchi.kluchi.R;
import kg.kluchi.kluchi.databinding.FilterTypeBoolBinding;
import kg.kluchi.kluchi.databinding.FilterTypeEnumBinding;
import kg.kluchi.kluchi.databinding.FilterTypeIntBinding;
import kg.kluchi.kluchi.interfaces.FilterItemClickListener;
import kg.kluchi.kluchi.models.abstructs.FilterType;
import kg.kluchi.kluchi.models.filters.FilterTypeBool;
import kg.kluchi.kluchi.models.filters.FilterTypeEnum;
import kg.kluchi.kluchi.models.filters.FilterTypeInt;

/**
 * Adapter for filter rows, chosen by type: 0 a switch (FilterTypeBool), 1 a spinner
 * (FilterTypeEnum, preselected at its position), 2 a tappable total (FilterTypeInt, reported with
 * the row's adapter position). The listener must be set before the first bind.
 */
public class SmallFilterAdapter extends RecyclerView.Adapter<SmallFilterAdapter.BindingHolder> {

    private Context context;
    private List<FilterType> filterTypes;
    private FilterItemClickListener<FilterType> itemClickListener;

    public SmallFilterAdapter(Context context, List<FilterType> filterTypes) {
        this.context = context;
        this.filterTypes = filterTypes;
    }

    @NonNull
    @Override
    public BindingHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any view type other than bool or enum falls through to the int layout. Such a row gets
        // no case in onBindViewHolder's switch but still reaches onClickOnFilter.
        int layout = viewType == FilterType.TYPE_BOOL ? R.layout.filter_type_bool
                : viewType == FilterType.TYPE_ENUM ? R.layout.filter_type_enum : R.layout.filter_type_int;
        return new BindingHolder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false));
    }

    /**
     * Returns the backing model at a position. An out-of-range position throws from the list
     * itself.
     */
    public FilterType get(int position) {
        return filterTypes.get(position);
    }

    @Override
    public void onBindViewHolder(@NonNull BindingHolder holder, int position) {
        FilterType filterType = filterTypes.get(position);
        switch (holder.getItemViewType()) {
            case FilterType.TYPE_BOOL:
                // The cast relies on getItemType returning TYPE_BOOL only for FilterTypeBool
                // models; the enum and int cases rely on the same pairing.
                FilterTypeBool boolData = (FilterTypeBool) filterType;
                FilterTypeBoolBinding boolBinding = (FilterTypeBoolBinding) holder.binding;
                // Detached while binding, so a recycled row's listener does not report this item's
                // initial state for the previous item.
                boolBinding.switcherType.setOnCheckedChangeListener(null);
                boolBinding.setBoolType(boolData);
                // executePendingBindings applies the model to the switch now, while no listener is
                // attached, so the checked state set by binding is never reported.
                boolBinding.executePendingBindings();
                // Attached last, so only later toggles reach onClickOnBoolFilter, each with the
                // new checked state.
                boolBinding.switcherType.setOnCheckedChangeListener((compoundButton, b) -> itemClickListener.onClickOnBoolFilter(boolData, b));
                break;
            case FilterType.TYPE_ENUM:
                FilterTypeEnum enumData = (FilterTypeEnum) filterType;
                FilterTypeEnumBinding enumBinding = (FilterTypeEnumBinding) holder.binding;
                enumBinding.setEnumType(enumData);
                enumBinding.executePendingBindings();
                // The stored position is selected only after executePendingBindings has applied
                // the model to the spinner.
                enumBinding.spinnerType.setSelection(enumData.getPosition());
                // The spinner also reports its initial selection here, without a user tap.
                enumBinding.spinnerType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                        // The raw spinner index is passed along, not the selected item.
                        itemClickListener.onClickOnEnumFilter(enumData, i);
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {

                    }
                });
                break;
            case FilterType.TYPE_INT:
                FilterTypeInt intData = (FilterTypeInt) filterType;
                FilterTypeIntBinding intBinding = (FilterTypeIntBinding) holder.binding;
                intBinding.setIntType(intData);
                intBinding.executePendingBindings();
                // The adapter position is read at click time rather than captured from position,
                // so the reported index stays correct after rows move. It can be NO_POSITION while
                // the row is being removed.
                holder.itemView.setOnClickListener(v -> itemClickListener.onClickOnIntFilter(intData, holder.getAdapterPosition()));
                break;
        }
        // Runs on every bind, after the type-specific setup, as in ItemsAdapter.
        itemClickListener.onClickOnFilter(filterType);
    }

    /**
     * The lambdas of rows that are already bound read this field when they fire, so after a
     * replacement they call the new listener too.
     */
    public void setItemClickListener(FilterItemClickListener<FilterType> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getItemViewType(int position) {
        return filterTypes.get(position).getItemType();
    }

    @Override
    public int getItemCount() {
        return filterTypes.size();
    }

    /**
     * Holds the generated binding of the row's filter_type_* layout.
     */
    static class BindingHolder extends RecyclerView.ViewHolder {
        private final ViewDataBinding binding;

        BindingHolder(@NonNull View itemView) {
            super(itemView);
            // DataBindingUtil.bind returns the binding generated for the inflated layout.
            // onBindViewHolder casts it to the concrete class that matches the view type.
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
