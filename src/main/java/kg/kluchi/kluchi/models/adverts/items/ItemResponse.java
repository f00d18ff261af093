package kg.kluchi.kluchi.models.adverts.items;

import java.util.List;

/**
 * Add-advert form items for one advert type; JSON {"items": [..]}.
 */
public class ItemResponse {

    private List<ItemsModel> items;

    public ItemResponse() {
    }

    public List<ItemsModel> getItems() {
        return items;
    }
}
