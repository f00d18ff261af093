/*
 * Declares a Realm repository contract: create, delete all of a class, find by int or String id,
 * list all, and close the store.
 */
package kg.kluchi.kluchi.repositories;

import io.realm.RealmModel;

import java.util.ArrayList;

public interface IRepository<T extends RealmModel> {
    void getCreate(T model);
    <T extends RealmModel> boolean getDeleteAll(Class<T> typeParameterClass);
    <T extends RealmModel> T getFindById(Class<T> typeParameterClass, int id);
    <T extends RealmModel> T getFindById(Class<T> typeParameterClass, String id);
    <T extends RealmModel> ArrayList<T> getAll(Class<T> typeParameterClass);
    void getClose();
}
