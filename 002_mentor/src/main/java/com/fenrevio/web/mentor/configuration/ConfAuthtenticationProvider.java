/*
 * Checks username and password logins against the user service and wraps the matching user in a
 * TempLoggedUser principal with no granted authorities. When nothing matches and the user store is
 * completely empty, the login still succeeds with a placeholder principal flagged as not created.
 * That lets someone enter the application to create the first user.
 */
package com.fenrevio.web.mentor.configuration;

import com.fenrevio.basementor.model.vo.Usuario;
import com.fenrevio.basementorexceptions.exceptions.impl.criptografia.ExceptionCriptografia;
import com.fenrevio.basementorservice.service.interfaces.ServiceUsuario;
import com.fenrevio.web.mentor.model.temp.TempLoggedUser;

import java.util.ArrayList;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.security.authentication.AuthenticationProvider;
import org.springframework.security.authentication.AuthenticationServiceException;
import org.springframework.security.authentication.UsernamePasswordAuthenticationToken;
import org.springframework.security.core.Authentication;
import org.springframework.security.core.AuthenticationException;

public class ConfAuthtenticationProvider implements AuthenticationProvider {
	
	@Autowired
	private ServiceUsuario serviceUsuario;
	
	@Override
	public Authentication authenticate(Authentication authentication) throws AuthenticationException {		
		// The name is upper-cased before lookup, so "admin" is searched as "ADMIN".
		String name = authentication.getName().toUpperCase();
		String password = authentication.getCredentials().toString();
		Usuario user = null;
		try {
			user = serviceUsuario.findByNameAndPassword(name, password);
		} catch (ExceptionCriptografia e) {
			e.printStackTrace();
			// A cryptography failure becomes an AuthenticationServiceException that keeps the
			// original cause.
			throw new AuthenticationServiceException(e.getFormattedMessage(), e);
		}
		if(user != null){
			TempLoggedUser t = newTempLoggedUser(true, user.toString(), user);
			return new UsernamePasswordAuthenticationToken(t, password, new ArrayList<>());			
		}
		// Only reached when no user matched; a zero count means no users exist yet, and the
		// credentials are set to "none".
		if(serviceUsuario.countOf()==0){
			TempLoggedUser t = newTempLoggedUser(false, "Nenhum usuario criado. Crie um usuario para continuar.", user);
			return new UsernamePasswordAuthenticationToken(t, "none", new ArrayList<>());		
		}
		// Returning null tells Spring Security that this provider cannot decide, so the login
		// fails unless another provider accepts it.
		return null;
	}
	
	private TempLoggedUser newTempLoggedUser(boolean dbUserCreated, String descricao, Usuario user) {
		TempLoggedUser t = new TempLoggedUser();
		t.setDbUserCreated(dbUserCreated);
		t.setDescricao(descricao);
		t.setUsuario(user);
		return t;
	}

	@Override
	public boolean supports(Class<?> clazz) {
		// Uses equals rather than isAssignableFrom, so subclasses of the token are not handled
		// here.
		return clazz.equals(UsernamePasswordAuthenticationToken.class);
	}

}
