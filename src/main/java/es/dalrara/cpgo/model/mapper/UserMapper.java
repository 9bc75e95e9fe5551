package es.dalrara.cpgo.model.mapper;

import es.dalrara.cpgo.model.dbo.ProfileDBO;
import es.dalrara.cpgo.model.dbo.UserDBO;
import es.dalrara.cpgo.model.dto.Profile;
import es.dalrara.cpgo.model.dto.User;

/**
 * Clase para mapear User y Profile
 *
 */
public class UserMapper {

    /**
     * Mapea un user a un userDBO.
     * @param user user a mapear.
     * @return userDBO correspondiente.
     */
    public static UserDBO usertoUserDBO(User user){
        // Name and password are copied exactly as given. This mapper does not alter either value.
        return new UserDBO(
                user.getName(),
                user.getPassword()
        );
    }

    /**
     * Mapea un userDBO a un user.
     * @param userDBO userDBO a mapear.
     * @return user correspondiente.
     */
    public static User userDBOToUser(UserDBO userDBO){
        // Mirror of usertoUserDBO.
        return new User(
                userDBO.getName(),
                userDBO.getPassword()
        );
    }


    /**
     * Mapea un profile  a un profileDBO.
     * @param profile profile a mapear.
     * @return profileDBO correspondiente.
     */
    public static ProfileDBO profileToProfileDBO(Profile profile){
        // Five profile values in constructor order. None is defaulted, so nulls pass through.
        return new ProfileDBO(
                profile.getId(),
                profile.getUsername(),
                profile.getEmail(),
                profile.getFirstName(),
                profile.getLastName()
        );
    }

    /**
     * Mapea un profileDBO a un profile.
     * @param profileDBO profileDBO a mapear.
     * @return profile correspondiente.
     */
    public static Profile profileDBOtoProfile(ProfileDBO profileDBO){
        // Mirror of profileToProfileDBO with the same order.
        return new Profile(
                profileDBO.getId(),
                profileDBO.getUsername(),
                profileDBO.getEmail(),
                profileDBO.getFirstName(),
                profileDBO.getLastName()
        );
    }
}
