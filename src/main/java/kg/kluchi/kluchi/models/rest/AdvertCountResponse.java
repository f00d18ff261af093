/*
 * Carries four advert counts named rent, sell, commerceRent and commerceSell.
 * CallAction.executeAdvertCount hands this body to its item delegate. The fields are plain ints,
 * so a count that is never set reads as zero rather than null.
 */
package kg.kluchi.kluchi.models.rest;

public class AdvertCountResponse {
    private int rent;
    private int sell;
    private int commerceRent;
    private int commerceSell;

    public int getRent() {
        return rent;
    }

    public void setRent(int rent) {
        this.rent = rent;
    }

    public int getSell() {
        return sell;
    }

    public void setSell(int sell) {
        this.sell = sell;
    }

    public int getCommerceRent() {
        return commerceRent;
    }

    public void setCommerceRent(int commerceRent) {
        this.commerceRent = commerceRent;
    }

    public int getCommerceSell() {
        return commerceSell;
    }

    public void setCommerceSell(int commerceSell) {
        this.commerceSell = commerceSell;
    }
}
