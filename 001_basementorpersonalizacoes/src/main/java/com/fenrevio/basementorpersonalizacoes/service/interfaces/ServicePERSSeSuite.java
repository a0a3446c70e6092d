/*
 * Declares the service contract: read contract data, and create or update a collaborator
 * pre-registration from a PERSColaborador record, returning the saved entity.
 */
package com.fenrevio.basementorpersonalizacoes.service.interfaces;

import com.fenrevio.basementor.model.vo.PreCadastroColaborador;
import com.fenrevio.basementorexceptions.exceptions.impl.ioexception.ExceptionIO;
import com.fenrevio.basementorpersonalizacoes.model.sesuite.PERSColaborador;
import com.fenrevio.basementorpersonalizacoes.model.sesuite.PERSContratoLocacao;

import java.util.List;

public interface ServicePERSSeSuite {

    List<PERSContratoLocacao> getDadosContrato();

    PreCadastroColaborador cadastrarAlterarPreColaborador(PERSColaborador temp) throws ExceptionIO;
}
