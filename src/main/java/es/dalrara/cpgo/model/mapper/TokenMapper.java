package es.dalrara.cpgo.model.mapper;

import es.dalrara.cpgo.model.dbo.TokenDBO;
import es.dalrara.cpgo.model.dto.Token;

/**
 * Clase para mapear Token.
 */
public class TokenMapper {

    /**
     * Mapea un token a un tokenDBO.
     * @param token token a mapear.
     * @return tokenDBO correspondiente.
     */
    public static TokenDBO tokenDTOtoDBO(Token token){
        // The four token values are copied as given. expiresIn is not turned into an absolute time
        // here.
        return new TokenDBO(
                token.getAccessToken(),
                token.getTokenType(),
                token.getExpiresIn(),
                token.getRefreshToken()
        );
    }

    /**
     * Mapea un tokenDBO a un token.
     * @param tokenDBO tokenDBO a mapear.
     * @return token correspondiente.
     */
    public static Token tokenDBOtoDTO(TokenDBO tokenDBO){
        // Mirror of tokenDTOtoDBO with the same argument order.
        return new Token(
                tokenDBO.getAccessToken(),
                tokenDBO.getTokenType(),
                tokenDBO.getExpiresIn(),
                tokenDBO.getRefreshToken()
        );
    }
}
