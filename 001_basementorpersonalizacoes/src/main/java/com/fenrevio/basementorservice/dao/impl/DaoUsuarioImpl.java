/*
 * Spring repository for Usuario that adds the login lookup by name and stored password.
 */
package com.fenrevio.basementorservice.dao.impl;

import com.fenrevio.basementor.model.vo.Usuario;
import com.fenrevio.basementorservice.dao.DaoGenericEntityImpl;
import com.fenrevio.basementorservice.dao.interfaces.DaoUsuario;

import org.springframework.stereotype.Repository;

@Repository
public class DaoUsuarioImpl extends DaoGenericEntityImpl<Usuario, Long> implements DaoUsuario {

    @Override
    public Usuario findByNameAndPassword(String upperName, String senhaCifrada) {
        return (Usuario) query("from Usuario u where upper(u.nome) = :nome and u.senha = :senha")
                .setParameter("nome", upperName)
                .setParameter("senha", senhaCifrada)
                .setMaxResults(1)
                .uniqueResult();
    }
}
