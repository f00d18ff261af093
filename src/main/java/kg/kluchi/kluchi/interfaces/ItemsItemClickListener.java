/*
 * Callback contract for editing advert items: one generic method for any FilterType and typed
 * methods for boolean, enum and enum-value items. Integer items report raw text input as a String,
 * not a parsed int.
 */
package kg.kluchi.kluchi.interfaces;

import kg.kluchi.kluchi.models.abstructs.FilterType;
import kg.kluchi.kluchi.models.adverts.items.ItemsTypeBool;
import kg.kluchi.kluchi.models.adverts.items.ItemsTypeEnum;
import kg.kluchi.kluchi.models.adverts.items.ItemsTypeEnumValue;
import kg.kluchi.kluchi.models.adverts.items.ItemsTypeInt;

public interface ItemsItemClickListener<T extends FilterType> {
    void onClickOnType(T type);
    void onClickOnBoolType(ItemsTypeBool itemsTypeBool, boolean isClicked);
    void onInputOnIntType(ItemsTypeInt itemsTypeInt, String str);
    void onClickOnEnumType(ItemsTypeEnum itemsTypeEnum, int position);
    void onClickOnEnumValueType(ItemsTypeEnumValue itemsTypeEnumValue, int position);
}
