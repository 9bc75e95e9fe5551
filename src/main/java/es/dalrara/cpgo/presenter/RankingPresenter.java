package es.dalrara.cpgo.presenter;

/**
 * The RankingPresenter to be implemented
 */
public interface RankingPresenter extends FragmentBasePresenter {
    /**
     * Selection events for the ranking filters: year, month and type.
     */
    void onYearSelected(int year);

    void onMonthSelected(int month);

    void onTypeSelected(int type);
}
