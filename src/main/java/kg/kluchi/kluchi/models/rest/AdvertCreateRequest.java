/*
 * Describes the request shape for creating an advert and offers a static lookup from a type key
 * string to an advert factory. The lookup does not depend on any instance, so callers can pick a
 * factory without building a request. Each call returns a newly constructed factory.
 */
package kg.kluchi.kluchi.models.rest;

import kg.kluchi.kluchi.models.abstructs.IAdvert;
import kg.kluchi.kluchi.models.adverts.factory.IAdvertFactory;
import kg.kluchi.kluchi.models.adverts.factory.RentApartmentFactory;
import kg.kluchi.kluchi.models.adverts.factory.RentAreaFactory;
import kg.kluchi.kluchi.models.adverts.factory.RentHouseFactory;
import kg.kluchi.kluchi.models.adverts.factory.RentOtherFactory;
import kg.kluchi.kluchi.models.adverts.factory.RentRoomFactory;
import kg.kluchi.kluchi.models.adverts.factory.SaleApartmentFactory;
import kg.kluchi.kluchi.models.adverts.factory.SaleAreaFactory;
import kg.kluchi.kluchi.models.adverts.factory.SaleHouseFactory;
import kg.kluchi.kluchi.models.adverts.factory.SaleOtherFactory;
import kg.kluchi.kluchi.models.adverts.factory.SaleRoomFactory;

/**
 * Wraps one advert model. getAdvertFactory picks the factory for a type key.
 */
public class AdvertCreateRequest {
    private IAdvert model;

    /**
     * The no-arg constructor leaves model null until setModel or the one-argument constructor
     * supplies it.
     */
    public AdvertCreateRequest() {
    }

    public IAdvert getModel() {
        return model;
    }

    public void setModel(IAdvert model) {
        this.model = model;
    }

    public AdvertCreateRequest(IAdvert model) {
        this.model = model;
    }

    /**
     * Keys match exactly and are case-sensitive. Rent keys use the rent prefix and sale keys the
     * sell prefix, even though the matching factories are named Sale. A null type makes the String
     * switch throw NullPointerException, and a key such as "saleRoom" falls through to default.
     */
    public static IAdvertFactory getAdvertFactory(String type) {
        switch (type) {
            case "rentRoom":
                return new RentRoomFactory();
            case "rentApartment":
                return new RentApartmentFactory();
            case "rentArea":
                return new RentAreaFactory();
            case "rentHouse":
                return new RentHouseFactory();
            case "rentOther":
                return new RentOtherFactory();
            case "sellApartment":
                return new SaleApartmentFactory();
            case "sellRoom":
                return new SaleRoomFactory();
            case "sellArea":
                return new SaleAreaFactory();
            case "sellOther":
                return new SaleOtherFactory();
            case "sellHouse":
                return new SaleHouseFactory();
            // An unknown key yields null rather than an exception, so callers must check the
            // result before using it.
            default:
                return null;
        }
    }
}
