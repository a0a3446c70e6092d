/*
 * Spring service for Usuario that stores passwords as SHA-256 hex digests and looks users up by
 * name and digest. Both the login lookup and the save pass the typed password through cifrar, so a
 * lookup matches only a password that saveOrUpdate stored in that same digest form. The DAO comes
 * in by constructor injection and is cast back to DaoUsuario for the name-and-password query.
 */
package com.fenrevio.basementorservice.service.impl.usuario;

import com.fenrevio.basementor.model.vo.Usuario;
import com.fenrevio.basementorexceptions.exceptions.impl.criptografia.ExceptionCriptografia;
import com.fenrevio.basementorexceptions.exceptions.impl.erroprogramacao.ExceptionErroProgramacao;
import com.fenrevio.basementorservice.dao.interfaces.DaoUsuario;
import com.fenrevio.basementorservice.service.ServiceGenericEntityImpl;
import com.fenrevio.basementorservice.service.interfaces.ServiceUsuario;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import org.apache.commons.codec.binary.Hex;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ServiceUsuarioImpl extends ServiceGenericEntityImpl<Usuario, Long> implements ServiceUsuario {

    @Autowired
    public ServiceUsuarioImpl(DaoUsuario dao) {
        super(dao);
    }

    @Override
    public Usuario findByNameAndPassword(String upperName, String password) throws ExceptionCriptografia {
        // The DAO is queried with the digest of the typed password, not with the typed text.
        return ((DaoUsuario) getGenericDao()).findByNameAndPassword(upperName, cifrar(password));
    }

    /**
     * A senha digitada de novo e gravada cifrada; vazia, mantem a gravada.
     */
    @Override
    public Usuario saveOrUpdate(Usuario usuario) {
        // Loads the stored row first, so an empty password can keep the stored digest and an
        // unchanged digest is not hashed a second time.
        Usuario gravado = get(usuario.getIdentificador());
        String senhaGravada = gravado == null ? null : gravado.getSenha();
        if (usuario.getSenha() == null || usuario.getSenha().isEmpty()) {
            usuario.setSenha(senhaGravada);
        } else if (!usuario.getSenha().equals(senhaGravada)) {
            try {
                usuario.setSenha(cifrar(usuario.getSenha()));
            } catch (ExceptionCriptografia e) {
                // saveOrUpdate declares no checked exception, so the hashing failure is rethrown
                // as a programming error.
                throw new ExceptionErroProgramacao(e.getMessage(), e);
            }
        }
        return super.saveOrUpdate(usuario);
    }

    private String cifrar(String senha) throws ExceptionCriptografia {
        try {
            MessageDigest md = MessageDigest.getInstance("SHA-256");
            // String.valueOf turns a null password into the text "null" before hashing instead of
            // throwing.
            return Hex.encodeHexString(md.digest(String.valueOf(senha).getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            throw new ExceptionCriptografia(e.getMessage(), e);
        }
    }
}
