/*
 * Holds one payment: a total value, an installment count, an installment value and a
 * PERSMeioPagamento. Nothing derives valorParcelas from valor and qteParcelas or checks that they
 * agree; each is set on its own.
 */
package com.fenrevio.basementorpersonalizacoes.model.softbox;

public class PERSPagamentos {

    private Double valor;
    private Short qteParcelas;
    private Double valorParcelas;
    /**
     * The payment method is held by reference, not copied.
     */
    private PERSMeioPagamento meioPagamento;

    public Double getValor() {
        return valor;
    }

    public void setValor(Double valor) {
        this.valor = valor;
    }

    public Short getQteParcelas() {
        return qteParcelas;
    }

    public void setQteParcelas(Short qteParcelas) {
        this.qteParcelas = qteParcelas;
    }

    public Double getValorParcelas() {
        return valorParcelas;
    }

    public void setValorParcelas(Double valorParcelas) {
        this.valorParcelas = valorParcelas;
    }

    public PERSMeioPagamento getMeioPagamento() {
        return meioPagamento;
    }

    public void setMeioPagamento(PERSMeioPagamento meioPagamento) {
        this.meioPagamento = meioPagamento;
    }

}
