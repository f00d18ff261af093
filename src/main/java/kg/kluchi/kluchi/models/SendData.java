package kg.kluchi.kluchi.models;

/**
 * What an advert row passes to its image pager: the advert id and a few of its fields.
 */
public class SendData {

    private int id;
    private String object;
    private boolean state;
    private int cityId;
    private boolean rent;

    public SendData(int id, String object, boolean state, int cityId, boolean rent) {
        this.id = id;
        this.object = object;
        this.state = state;
        this.cityId = cityId;
        this.rent = rent;
    }

    public Integer getId() {
        return id;
    }
}
