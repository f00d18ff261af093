package kg.kluchi.kluchi.utils;

/**
 * View contract: the implementer receives its presenter, typed T, through setPresenter.
 */
public interface BaseView<T> {
    void setPresenter(T presenter);
}
