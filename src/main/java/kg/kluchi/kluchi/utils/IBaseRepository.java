package kg.kluchi.kluchi.utils;

/**
 * CRUD-style contract returning booleans. IsExist alone takes a String rather than T.
 */
public interface IBaseRepository<T> {
    boolean Create(T t);
    boolean Update(T t);
    boolean Remove(T t);
    boolean IsExist(String t);
    boolean Find(T t);
}
