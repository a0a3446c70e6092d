/*
 * Checks two service queries against saved entities: an Empresa looked up by the CNPJ of its
 * Pessoa complement, and the list of ProtocoloAtendimentoStatus that close an attendance. Each
 * test saves its own rows and deletes them in a finally block, so cleanup runs even when an
 * assertion fails.
 */
package com.fenrevio.web.mentor.entidades;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.fenrevio.basementor.constants.enums.protocoloatendimentostatus.EnumConstantsProtAtendStatus;
import com.fenrevio.basementor.model.vo.Empresa;
import com.fenrevio.basementor.model.vo.Pessoa;
import com.fenrevio.basementor.model.vo.PessoaComplemento;
import com.fenrevio.basementor.model.vo.ProtocoloAtendimentoStatus;
import com.fenrevio.basementorservice.service.interfaces.ServiceEmpresa;
import com.fenrevio.basementorservice.service.interfaces.ServiceProtocoloAtendimentoStatus;
import com.fenrevio.web.mentor.MentorTestBase;

import java.util.LinkedList;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class ServicesEntidadesTest extends MentorTestBase {

    @Autowired
    private ServiceEmpresa serviceEmpresa;
    @Autowired
    private ServiceProtocoloAtendimentoStatus serviceStatus;

    @Test
    public void empresaPeloCnpj() {
        // nanoTime makes the CNPJ unique per run. Appending "0" gives a value that has the stored
        // CNPJ as a prefix, so findByCnpj must return null rather than a prefix match.
        String cnpj = "T" + System.nanoTime();
        Pessoa p = new Pessoa();
        p.setNome("Empresa Teste");
        p.setComplemento(new PessoaComplemento());
        p.getComplemento().setCnpj(cnpj);
        Empresa e = new Empresa();
        e.setPessoa(p);
        e = serviceEmpresa.saveOrUpdate(e);
        try {
            assertEquals(e, serviceEmpresa.findByCnpj(cnpj));
            assertNull(serviceEmpresa.findByCnpj(cnpj + "0"));
        } finally {
            serviceEmpresa.delete(e);
        }
    }

    @Test
    public void statusQueEncerramAtendimento() {
        List<ProtocoloAtendimentoStatus> criados = new LinkedList<>();
        try {
            // One status is saved per enum constant, with its name as description and its numeric
            // value as tipo, so every type is present.
            for (EnumConstantsProtAtendStatus tipo : EnumConstantsProtAtendStatus.values()) {
                ProtocoloAtendimentoStatus s = new ProtocoloAtendimentoStatus();
                s.setDescricao(tipo.name());
                s.setTipo(tipo.value);
                criados.add(serviceStatus.saveOrUpdate(s));
            }
            List<Long> encerram = serviceStatus.getStatusValEncerrarAtend().stream().map(ProtocoloAtendimentoStatus::getIdentificador).collect(Collectors.toList());
            // cancelado, encerrado e os transferidos (tipos 2 a 5) encerram; aguardando e em atendimento nao
            for (ProtocoloAtendimentoStatus s : criados) {
                // The description is the failure message, naming the status whose membership came
                // out wrong.
                assertEquals(s.getDescricao(), s.getTipo() > EnumConstantsProtAtendStatus.EM_ATENDIMENTO.value, encerram.contains(s.getIdentificador()));
            }
        } finally {
            // Only statuses already saved are in criados, so a failure midway deletes just those.
            criados.forEach(serviceStatus::delete);
        }
    }
}
