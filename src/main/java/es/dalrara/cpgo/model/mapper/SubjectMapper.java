/*
 * Converts subjects between the DTO and DBO forms, one at a time or as lists, and converts each
 * subject's topics through TopicMapper. The list conversion to DBO builds a RealmList, which
 * BlockMapper uses for a block's subjects.
 */
package es.dalrara.cpgo.model.mapper;

import es.dalrara.cpgo.model.dbo.SubjectDBO;
import es.dalrara.cpgo.model.dto.Subject;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;

/**
 * Clase para mapear Subject.
 */
public class SubjectMapper {

    /**
     * Mapea un subject a un subjectDBO.
     *
     * @param subject subject a mapear.
     * @return subjectDBO correspondiente.
     */
    public static SubjectDBO subjectDTOtoSubjectDBO(Subject subject) {

        // A null owned flag becomes false, while deleted is copied unchanged; the nested topics
        // are converted as a whole list.
        return new SubjectDBO(
                subject.getIdSubject(),
                subject.getIdBlock(),
                subject.getName(),
                subject.getShortName(),
                subject.getPosition(),
                TopicMapper.topicListDTOtoTopicListDBO(subject.getTopics()),
                subject.isOwned() == null ? false : subject.isOwned(),
                subject.isDeleted()
        );
    }

    /**
     * Mapea un subjectDBO a un subject.
     *
     * @param subjectDBO subjectDBO a mapear.
     * @return subject correspondiente.
     */
    public static Subject subjectDBOtoSubjectDTO(SubjectDBO subjectDBO) {
        // Mirrors the DTO-to-DBO conversion, including the false default for a null owned flag.
        return new Subject(
                subjectDBO.getIdSubject(),
                subjectDBO.getIdBlock(),
                subjectDBO.getName(),
                subjectDBO.getShortName(),
                subjectDBO.getPosition(),
                TopicMapper.topicListDBOtoTopicListDTO(subjectDBO.getTopics()),
                subjectDBO.isOwned() == null ? false : subjectDBO.isOwned(),
                subjectDBO.isDeleted()
        );
    }

    /**
     * Keeps input order. An empty list gives an empty RealmList, and a null list throws
     * NullPointerException at the loop.
     */
    public static RealmList<SubjectDBO> subjectListDTOtoSubjectListDBO(List<Subject> subjects) {
        RealmList<SubjectDBO> subjectDBOs = new RealmList<>();
        for (Subject subject : subjects) {
            subjectDBOs.add(subjectDTOtoSubjectDBO(subject));
        }
        return subjectDBOs;
    }

    /**
     * Returns a new ArrayList in input order, with each subject's topics converted as well.
     */
    public static List<Subject> subjectListDBOtoSubjectListDTO(List<SubjectDBO> subjectDBOS) {
        List<Subject> subjects = new ArrayList<>();
        for (SubjectDBO subject : subjectDBOS) {
            subjects.add(subjectDBOtoSubjectDTO(subject));
        }
        return subjects;
    }
}
