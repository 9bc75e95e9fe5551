/*
 * Gives callers one entry point for subjects. It fetches the user's subjects through the
 * authenticated API client and stores them in the SubjectRepository. Reads, deletes and status
 * updates go straight to that repository. The download is asynchronous, so its outcome arrives
 * only through the ResultCallback.
 */
package es.dalrara.cpgo.manager;

import es.dalrara.cpgo.manager.callback.ResultCallback;
import es.dalrara.cpgo.model.dto.Subject;
import es.dalrara.cpgo.network.ApiService;
import es.dalrara.cpgo.repository.SubjectRepository;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class SubjectManager {

    private SubjectRepository mSubjectRepository;
    private ApiService mApiService;

    public SubjectManager(SubjectRepository subjectRepository, ApiService apiService) {
        this.mSubjectRepository = subjectRepository;
        this.mApiService = apiService;

    }


    public void downloadUserAssignedSubjectsAndSave(final ResultCallback callback) {
        // Returns at once; Retrofit later calls either success or failure, never both.
        mApiService.getAuthClient().getUserSubjectsFromDate("", new Callback<List<Subject>>() {
            @Override
            public void success(List<Subject> subjects, Response response) {
                // Saving comes before resultOK, so the save call has already returned when the
                // caller is notified.
                mSubjectRepository.saveOrUpdateAssignedUserSubjects(subjects);
                callback.resultOK();
            }

            @Override
            public void failure(RetrofitError error) {
                // On failure no repository call is made, so subjects stored earlier are left
                // untouched by this method.
                callback.resultError();
            }
        });

    }

    public List<Subject> getSubjects() {
        return mSubjectRepository.getAllValidSubjectsOrderedFromDatabase();
    }

    public Subject getSubjectById(Long idSubject) {
        return mSubjectRepository.findSubjectById(idSubject);
    }

    public void deleteSubjects() {
        mSubjectRepository.deleteAllSubjects();
    }

    public void saveOrUpdateDatabaseSubjects(List<Subject> subjects) {
        mSubjectRepository.saveOrUpdateDatabaseSubjects(subjects);
    }

    /**
     * The repository receives the listener and reports the outcome itself.
     */
    public void updateSubjectStatus(List<Subject> subjects, ResultCallback listener) {
        mSubjectRepository.updateSubjectStatus(subjects, listener);
    }




}
