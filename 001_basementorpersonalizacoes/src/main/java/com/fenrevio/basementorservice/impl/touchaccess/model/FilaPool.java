/*
 * Holds one SubSetorEmpresa and a list of ProtocoloAtendimento that starts empty. getAguardando
 * returns that same ArrayList, so callers fill it in place, and the list keeps the order in which
 * they add entries.
 */
package com.fenrevio.basementorservice.impl.touchaccess.model;

import com.fenrevio.basementor.model.vo.ProtocoloAtendimento;
import com.fenrevio.basementor.model.vo.SubSetorEmpresa;

import java.util.ArrayList;
import java.util.List;

/**
 * Um subsetor e os seus protocolos aguardando, em ordem de chegada.
 */
public class FilaPool {

    private final SubSetorEmpresa subSetor;
    private final List<ProtocoloAtendimento> aguardando = new ArrayList<>();

    public FilaPool(SubSetorEmpresa subSetor) {
        this.subSetor = subSetor;
    }

    public SubSetorEmpresa getSubSetor() {
        return subSetor;
    }

    public List<ProtocoloAtendimento> getAguardando() {
        return aguardando;
    }
}
