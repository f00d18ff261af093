/*
 * Builds a form of filter fields from a list of FilterType entries; each entry's getItemType
 * chooses one of four data-bound layouts: a switch for booleans, a spinner for enums, a text field
 * for integers and a spinner for enum values. Each bind hands the entry to its holder's binding,
 * then attaches a widget listener that sends the user's change, together with that entry, to the
 * ItemsItemClickListener. After the type-specific step, every bind also calls onClickOnType with
 * the entry, so the listener hears about each row as it is shown, not only when the user acts. The
 * listener has to be set through setItemClickListener before the list is first laid out, since
 * binding calls it at once.
 */
package kg.kluchi.kluchi.views.adapters;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import kg.kluchi.kluchi.BR;
import kg.kluchi.kluchi.R;
import kg.kluchi.kluchi.databinding.ItemsTypeBoolBinding;
import kg.kluchi.kluchi.databinding.ItemsTypeEnumBinding;
import kg.kluchi.kluchi.databinding.ItemsTypeEnumValueBinding;
import kg.kluchi.kluchi.databinding.ItemsTypeIntBinding;
import kg.kluchi.kluchi.interfaces.ItemsItemClickListener;
import kg.kluchi.kluchi.models.abstructs.FilterType;
import kg.kluchi.kluchi.models.adverts.items.ItemsTypeBool;
import kg.kluchi.kluchi.models.adverts.items.ItemsTypeEnum;
import kg.kluchi.kluchi.models.adverts.items.ItemsTypeEnumValue;
import kg.kluchi.kluchi.models.adverts.items.ItemsTypeInt;

public class ItemsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * Replaced by the constructor's list, which is kept as the same object, so changes the caller
     * makes to it show here once the adapter is notified.
     */
    private List<FilterType> filterTypes = new ArrayList<>();
    private ItemsItemClickListener<FilterType> itemClickListener;

    public ItemsAdapter(Context context, List<FilterType> filterTypes) {
        this.context = context;
        this.filterTypes = filterTypes;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        RecyclerView.ViewHolder holder = null;
        View view;
        // Each FilterType constant maps to its own layout and holder; a view type outside these
        // four leaves holder null.
        switch (viewType) {
            case FilterType.TYPE_BOOL:
                view = layoutInflater.inflate(R.layout.items_type_bool, parent, false);
                holder = new ItemsTypeBoolViewHolder(view);
                break;
            case FilterType.TYPE_ENUM:
                view = layoutInflater.inflate(R.layout.items_type_enum, parent, false);
                holder = new ItemsTypeEnumViewHolder(view);
                break;
            case FilterType.TYPE_INT:
                view = layoutInflater.inflate(R.layout.items_type_int, parent, false);
                holder = new ItemsTypeIntViewHolder(view);
                break;
            case FilterType.TYPE_ENUM_VALUE:
                view = layoutInflater.inflate(R.layout.items_type_enum_value, parent, false);
                holder = new ItemsTypeEnumValueViewHolder(view);
                break;
        }

        return holder;
    }

    /**
     * Returns the entry at a position straight from the list, for callers outside the adapter; an
     * out-of-range position throws as List.get does.
     */
    public FilterType get(int position) {
        return filterTypes.get(position);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // A null or empty list binds nothing and only shows a short "Load menu error" toast.
        if (filterTypes != null && filterTypes.size() > 0) {
            switch (holder.getItemViewType()) {
                case FilterType.TYPE_BOOL:
                    ItemsTypeBool boolData = (ItemsTypeBool) filterTypes.get(position);
                    ItemsTypeBoolViewHolder boolViewHolder = (ItemsTypeBoolViewHolder) holder;
                    boolViewHolder.setContext(context);
                    boolViewHolder.setBoolType(boolData);
                    // A new listener is set on each bind, so a recycled switch reports the item
                    // now bound to it; b is the switch's new checked state.
                    boolViewHolder.getBinding().switcherType.setOnCheckedChangeListener((compoundButton, b) -> itemClickListener.onClickOnBoolType(boolData,b));
                    break;
                case FilterType.TYPE_ENUM:
                    ItemsTypeEnum enumData = (ItemsTypeEnum) filterTypes.get(position);
                    ItemsTypeEnumViewHolder enumViewHolder = (ItemsTypeEnumViewHolder) holder;
                    enumViewHolder.setContext(context);
                    enumViewHolder.setEnumType(enumData);
                    // i is the position of the chosen entry within the spinner's own adapter,
                    // passed on unchanged.
                    enumViewHolder.getBinding().spinnerType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                            itemClickListener.onClickOnEnumType(enumData, i);
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> adapterView) {

                        }
                    });
                    break;
                case FilterType.TYPE_INT:
                    ItemsTypeInt intData = (ItemsTypeInt) filterTypes.get(position);
                    ItemsTypeIntViewHolder intViewHolder = (ItemsTypeIntViewHolder) holder;
                    // The keys "floor" and "floors", in any letter case, limit input to two
                    // characters. For example, "12" is accepted and a third digit is dropped.
                    // Other keys clear a limit left by a floor field bound to this holder before.
                    if(intData.getKey().equalsIgnoreCase("floor") || intData.getKey().equalsIgnoreCase("floors"))
                        intViewHolder.setMaxSymbol(2);
                    else
                        intViewHolder.getBinding().intType.setFilters(new InputFilter[0]);
                    intViewHolder.setContext(context);
                    // afterTextChanged sends the field's full current text as a string, unparsed,
                    // after every edit. The watcher of the item bound to this holder before is
                    // removed first, so edits reach only this row's item.
                    intViewHolder.getBinding().intType.removeTextChangedListener(intViewHolder.textWatcher);
                    intViewHolder.getBinding().intType.addTextChangedListener(intViewHolder.textWatcher = new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        @Override
                        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        @Override
                        public void afterTextChanged(Editable editable) {
                            itemClickListener.onInputOnIntType(intData, editable.toString());
                        }
                    });
                    // Binding comes after the watcher is attached, so if the layout writes the
                    // item's value into the field, that text is reported through the new watcher
                    // as well.
                    intViewHolder.setIntType(intData);
                    break;
                // Works like the enum case, but reports the chosen index through
                // onClickOnEnumValueType.
                case FilterType.TYPE_ENUM_VALUE:
                    ItemsTypeEnumValue enumValueData = (ItemsTypeEnumValue) filterTypes.get(position);
                    ItemsTypeEnumValueViewHolder enumValueViewHolder = (ItemsTypeEnumValueViewHolder) holder;
                    enumValueViewHolder.setContext(context);
                    enumValueViewHolder.setEnumType(enumValueData);
                    enumValueViewHolder.getBinding().spinnerType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                            itemClickListener.onClickOnEnumValueType(enumValueData, i);
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> adapterView) {

                        }
                    });
                    break;
            }
            // Runs for every bind of any of the four types, including rebinds when a row scrolls
            // back into view.
            itemClickListener.onClickOnType(filterTypes.get(position));
        } else {
            Toast.makeText(context, "Load menu error", Toast.LENGTH_SHORT).show();
        }

    }

    public void setItemClickListener(ItemsItemClickListener<FilterType> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getItemViewType(int position) {
        // Each entry's getItemType must be one of the four FilterType constants handled in
        // onCreateViewHolder.
        return filterTypes.get(position).getItemType();
    }

    @Override
    public int getItemCount() {
        return filterTypes.size();
    }

    /**
     * Holder for a boolean row; the binding is created once from the inflated view and reused on
     * every bind.
     */
    class ItemsTypeBoolViewHolder extends RecyclerView.ViewHolder {
        private ItemsTypeBoolBinding binding;
        private Context context;

        /**
         * setVariable followed by executePendingBindings writes the item into the views at once
         * instead of on the next frame, so the row has its content before RecyclerView measures
         * it. The typed setter then assigns the same variable again.
         */
        public void setBoolType(ItemsTypeBool data) {
            getBinding().setVariable(BR.boolType, data);
            getBinding().executePendingBindings();
            getBinding().setBoolType(data);
        }

        public ItemsTypeBoolViewHolder(@NonNull View itemView) {
            super(itemView);
            // DataBindingUtil.bind returns the binding already tied to this layout root or creates
            // one, so the layout must be a data-binding layout of the matching type.
            binding = DataBindingUtil.bind(itemView);
        }

        public ItemsTypeBoolBinding getBinding() {
            return binding;
        }

        public Context getContext() {
            return context;
        }

        public void setContext(Context context) {
            this.context = context;
        }
    }

    /**
     * Holder for an enum row, built and filled the same way as the boolean holder but through
     * BR.enumType.
     */
    class ItemsTypeEnumViewHolder extends RecyclerView.ViewHolder {
        private ItemsTypeEnumBinding binding;
        private Context context;

        public void setEnumType(ItemsTypeEnum data) {
            getBinding().setVariable(BR.enumType, data);
            getBinding().executePendingBindings();
            getBinding().setEnumType(data);
        }

        public ItemsTypeEnumViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        public ItemsTypeEnumBinding getBinding() {
            return binding;
        }

        public Context getContext() {
            return context;
        }

        public void setContext(Context context) {
            this.context = context;
        }
    }

    class ItemsTypeIntViewHolder extends RecyclerView.ViewHolder {
        private ItemsTypeIntBinding binding;
        private Context context;
        /**
         * The watcher added at this holder's last bind, kept so the next bind can remove it; it is
         * null until the first bind.
         */
        private TextWatcher textWatcher;

        public void setIntType(ItemsTypeInt data) {
            getBinding().setVariable(BR.intType, data);
            getBinding().executePendingBindings();
            getBinding().setIntType(data);
        }

        public ItemsTypeIntViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        public ItemsTypeIntBinding getBinding() {
            return binding;
        }

        public Context getContext() {
            return context;
        }

        public void setContext(Context context) {
            this.context = context;
        }

        /**
         * Replaces every input filter on the field with a single length limit of count characters.
         */
        public void setMaxSymbol(int count) {
            InputFilter[] FilterArray = new InputFilter[1];
            FilterArray[0] = new InputFilter.LengthFilter(count);
            binding.intType.setFilters(FilterArray);
        }
    }

    /**
     * Holder for an enum value row; its binding variable is also BR.enumType, set through the same
     * three steps as the other holders.
     */
    class ItemsTypeEnumValueViewHolder extends RecyclerView.ViewHolder {
        private ItemsTypeEnumValueBinding binding;
        private Context context;

        public void setEnumType(ItemsTypeEnumValue data) {
            getBinding().setVariable(BR.enumType, data);
            getBinding().executePendingBindings();
            getBinding().setEnumType(data);
        }

        public ItemsTypeEnumValueViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        public ItemsTypeEnumValueBinding getBinding() {
            return binding;
        }

        public Context getContext() {
            return context;
        }

        public void setContext(Context context) {
            this.context = context;
        }
    }
}
