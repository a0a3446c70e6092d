/*
 * Service contract for Usuario entities that adds a login lookup by name and password; because the
 * password is hashed before the query, the lookup can fail with ExceptionCriptografia.
 */
package com.fenrevio.basementorservice.service.interfaces;

import com.fenrevio.basementor.model.vo.Usuario;
import com.fenrevio.basementorexceptions.exceptions.impl.criptografia.ExceptionCriptografia;
import com.fenrevio.basementorservice.service.ServiceGenericEntity;

public interface ServiceUsuario extends ServiceGenericEntity<Usuario, Long> {

    /**
     * Compara o hash da senha digitada com o gravado.
     */
    Usuario findByNameAndPassword(String upperName, String password) throws ExceptionCriptografia;
}
