package kg.kluchi.kluchi.utils;

/**
 * IBaseRepository implementation in which every operation ignores its argument and returns false.
 * T is bounded by the raw Class type.
 */
public class BaseRepository<T extends Class> implements IBaseRepository<T> {
    @Override
    public boolean Create(T t) {
        return false;
    }

    @Override
    public boolean Update(T t) {
        return false;
    }

    @Override
    public boolean Remove(T t) {
        return false;
    }

    @Override
    public boolean IsExist(String t) {
        return false;
    }

    @Override
    public boolean Find(T t) {
        return false;
    }
}
