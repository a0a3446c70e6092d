/*
 * Enum of four payment methods: cash, credit card, debit card and boleto.
 */
package com.fenrevio.basementorpersonalizacoes.model.softbox;

public enum PERSMeioPagamento {
    DINHEIRO, CARTAO_CREDITO, CARTAO_DEBITO, BOLETO
}
