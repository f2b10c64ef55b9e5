package tr.ralsavex.activity.main.view;

/**
 * A page whose displayed times can be replaced after it is created.
 */
public interface IFragment {
    /**
     * update view pager's fragment with the given times
     * @param times times to be updated
     */
    void updateData(String[] times);
}
