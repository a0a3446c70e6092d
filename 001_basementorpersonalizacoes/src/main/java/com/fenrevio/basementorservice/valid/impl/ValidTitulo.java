/*
 * Validator for Titulo that checks the required references and due date and that the amount is
 * positive, collecting every failure instead of stopping at the first. Each failure is stored
 * under the property name, with a message built from a readable label.
 */
package com.fenrevio.basementorservice.valid.impl;

import com.fenrevio.basementor.model.vo.Titulo;
import com.fenrevio.basementormessages.MessagesBaseMentor;
import com.fenrevio.basementorservice.valid.ValidGeneric;
import com.fenrevio.basementorservice.valid.model.ValidContainer;

import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

@Component
@Scope("prototype")
public class ValidTitulo implements ValidGeneric<Titulo> {

    private ValidContainer container = new ValidContainer();

    @Override
    public void clearContainer() {
        container = new ValidContainer();
    }

    @Override
    public boolean isValidData(Titulo t) {
        obrigatorio("empresa", "Empresa", t.getEmpresa());
        obrigatorio("pessoa", "Pessoa", t.getPessoa());
        obrigatorio("tipoDoc", "Tipo Documento", t.getTipoDoc());
        obrigatorio("planoConta", "Plano de Conta", t.getPlanoConta());
        // A zero or negative amount fails, e.g. 0 or -5.0; a null amount gets the same
        // invalid-value message rather than the required-field one.
        if (t.getValor() == null || t.getValor() <= 0) {
            container.add("valor", MessagesBaseMentor.getMsg("error.titulo.valor_invalido"));
        }
        obrigatorio("dataVencimento", "Data Vencimento", t.getDataVencimento());
        // The container is not cleared here, so repeated calls keep adding errors until
        // clearContainer is called.
        return !hasErrors();
    }

    private void obrigatorio(String campo, String nome, Object valor) {
        if (valor == null) {
            container.add(campo, MessagesBaseMentor.getMsg("error.campo.obrigatorio", nome));
        }
    }

    @Override
    public boolean hasErrors() {
        return !container.getItens().isEmpty();
    }

    @Override
    public ValidContainer getContainer() {
        return container;
    }
}
