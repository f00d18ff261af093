package kg.kluchi.kluchi.utils;

/**
 * Presenter contract with a single start() method.
 */
public interface BasePresenter {
    void start();
}
