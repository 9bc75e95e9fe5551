/*
 * Forwards token storage, lookup and deletion to TokenRepository and adds no logic of its own.
 * UserManager.deleteUser uses deleteToken, while kickUser uses the deleteTokenThreadSafe variant.
 */
package es.dalrara.cpgo.manager;

import es.dalrara.cpgo.model.dto.Token;
import es.dalrara.cpgo.repository.TokenRepository;

public class TokenManager {

    private TokenRepository mTokenRepository;


    public TokenManager(TokenRepository tokenRepository) {
        this.mTokenRepository = tokenRepository;
    }


    /**
     * UserManager calls this after a successful login.
     */
    public void saveOrUpdateToken(Token token) {
        mTokenRepository.saveOrUpdateToken(token);
    }


    public Token getToken() {
        return mTokenRepository.getToken();
    }

    public void deleteToken() {
        mTokenRepository.deleteToken();
    }

    public void deleteTokenThreadSafe() {
        mTokenRepository.deleteTokenThreadSafe();
    }


}
