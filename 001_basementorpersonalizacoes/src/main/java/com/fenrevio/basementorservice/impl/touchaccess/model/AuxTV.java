/*
 * Pairs a TVChamada with a list of ProtocoloAtendimento and returns both through getters. The
 * constructor stores the list reference as given, so later changes to the caller's list show
 * through getChamados.
 */
package com.fenrevio.basementorservice.impl.touchaccess.model;

import com.fenrevio.basementor.model.vo.ProtocoloAtendimento;
import com.fenrevio.basementor.model.vo.TVChamada;

import java.util.List;

/**
 * Uma TV e os protocolos chamados (em atendimento) nos seus setores.
 */
public class AuxTV {

    private final TVChamada tv;
    private final List<ProtocoloAtendimento> chamados;

    public AuxTV(TVChamada tv, List<ProtocoloAtendimento> chamados) {
        this.tv = tv;
        this.chamados = chamados;
    }

    public TVChamada getTv() {
        return tv;
    }

    public List<ProtocoloAtendimento> getChamados() {
        return chamados;
    }
}
