/*
 * Reads rental contracts that have no closing record and turns each projected row into a
 * PERSContratoLocacao with client, company and cost-center data. It then fills each contract's
 * item list through a second query keyed on that contract's identifier. Both queries use Hibernate
 * Criteria projections whose aliases are the map keys read back from toHashList, so each alias and
 * its matching key must stay equal.
 */
package com.fenrevio.basementorpersonalizacoes.dao.impl;

import com.fenrevio.basementor.model.vo.ContratoLocacao;
import com.fenrevio.basementor.model.vo.ItemContratoLocacao;
import com.fenrevio.basementorpersonalizacoes.dao.interfaces.DaoPERSSeSuite;
import com.fenrevio.basementorpersonalizacoes.model.sesuite.PERSContratoLocacao;
import com.fenrevio.basementorpersonalizacoes.model.sesuite.PERSContratoLocacao.PERSContratoLocacaoItem;
import com.fenrevio.basementorservice.dao.DaoGenericImpl;
import com.fenrevio.basementortools.tools.date.ToolDate;

import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.hibernate.Criteria;
import org.hibernate.criterion.ProjectionList;
import org.hibernate.criterion.Projections;
import org.hibernate.sql.JoinType;
import org.springframework.stereotype.Repository;

@Repository
public class DaoPERSSeSuiteImpl extends DaoGenericImpl implements DaoPERSSeSuite {

    @Override
    public List<PERSContratoLocacao> getDadosContrato() {
        Criteria crit = criteria(ContratoLocacao.class);
        // Aliases without a join type are inner joins, so a contract missing its client, company,
        // either person or either complemento is left out.
        crit.createAlias("tomador", "cli");
        crit.createAlias("empresa", "emp");
        crit.createAlias("emp.pessoa", "empPessoa");
        crit.createAlias("empPessoa.complemento", "compPessoa");
        crit.createAlias("cli.pessoa", "pes");
        crit.createAlias("pes.complemento", "comp");
        // Cost center and closing are left outer joins: a contract with no cost center still
        // appears with null code and name, and a missing closing gives null columns that the
        // filter below relies on.
        crit.createAlias("centroCusto", "cc", JoinType.LEFT_OUTER_JOIN);
        crit.createAlias("fechamentoContratoLocacao", "f", JoinType.LEFT_OUTER_JOIN);
        ProjectionList props = Projections.projectionList();
        props.add(Projections.alias(Projections.property("comp.cnpj"), "CNPJ_CLIENTE"));
        props.add(Projections.alias(Projections.property("dataFinalVigencia"), "DATA_FIM_VIGENCIA"));
        props.add(Projections.alias(Projections.property("dataInicialVigencia"), "DATA_IN_VIGENCIA"));
        props.add(Projections.alias(Projections.property("cli.identificador"), "ID_CLIENTE"));
        props.add(Projections.alias(Projections.property("identificador"), "ID_CONTRATO"));
        props.add(Projections.alias(Projections.property("pes.nome"), "NOME_CLIENTE"));
        props.add(Projections.alias(Projections.property("numeroContrato"), "NR_CONTRATO"));
        props.add(Projections.alias(Projections.property("cc.codigo"), "COD_CENTRO_CUSTO"));
        props.add(Projections.alias(Projections.property("cc.nome"), "CENTRO_CUSTO"));
        props.add(Projections.alias(Projections.property("emp.identificador"), "ID_EMPRESA"));
        props.add(Projections.alias(Projections.property("empPessoa.nome"), "EMPRESA"));
        props.add(Projections.alias(Projections.property("compPessoa.cnpj"), "CNPJ_EMPRESA"));

        // Keeping rows whose joined closing identifier is null selects contracts with no closing
        // record; this works only because that join is outer.
        crit.add(isNull("f.identificador"));
        crit.setProjection(props);

        List<Map<String, Object>> dados = toHashList(crit);
        List<PERSContratoLocacao> ret = new LinkedList<>();
        // Each map is keyed by the projection aliases above; every cast must match the mapped
        // property type or a ClassCastException is thrown.
        for (Map map : dados) {
            PERSContratoLocacao p = new PERSContratoLocacao();
            p.setCnpjCliente((String) map.get("CNPJ_CLIENTE"));
            // Dates reach the transfer object as text produced by ToolDate.dateToStr.
            p.setDataFinalVigencia(ToolDate.dateToStr((Date) map.get("DATA_FIM_VIGENCIA")));
            p.setDataInVigencia(ToolDate.dateToStr((Date) map.get("DATA_IN_VIGENCIA")));
            p.setIdCliente((Long) map.get("ID_CLIENTE"));
            p.setIdContrato((Long) map.get("ID_CONTRATO"));
            p.setNomeCliente((String) map.get("NOME_CLIENTE"));
            p.setNrContrato((Long) map.get("NR_CONTRATO"));
            p.setCodCentroCusto((String) map.get("COD_CENTRO_CUSTO"));
            p.setCentroCusto((String) map.get("CENTRO_CUSTO"));
            p.setIdEmpresa((Long) map.get("ID_EMPRESA"));
            p.setEmpresa((String) map.get("EMPRESA"));
            p.setCnpjEmpresa((String) map.get("CNPJ_EMPRESA"));
            // The contract identifier just read from this row is the key for the item query.
            p.setItens(getItensContrato(p.getIdContrato()));
            ret.add(p);
        }
        return ret;
    }

    /**
     * Lists every item of one contract; the contract join is inner but the function link, its cost
     * center and its function are outer, so an item with no function link still yields an entry
     * with null fields.
     */
    private List<PERSContratoLocacaoItem> getItensContrato(Long idContrato) {
        Criteria crit = criteria(ItemContratoLocacao.class);
        crit.createAlias("contratoLocacao", "contrato");
        crit.createAlias("contratoLocacaoFuncao", "cf", JoinType.LEFT_OUTER_JOIN);
        crit.createAlias("cf.centroCusto", "cc", JoinType.LEFT_OUTER_JOIN);
        crit.createAlias("cf.funcao", "f", JoinType.LEFT_OUTER_JOIN);
        ProjectionList props = Projections.projectionList();
        // This cost center comes from the item's function link, not from the contract's own cost
        // center.
        props.add(Projections.alias(Projections.property("cc.codigo"), "COD_CENTRO_CUSTO"));
        props.add(Projections.alias(Projections.property("cc.nome"), "CENTRO_CUSTO"));
        props.add(Projections.alias(Projections.property("f.descricao"), "FUNCAO"));
        props.add(Projections.alias(Projections.property("f.identificador"), "ID_FUNCAO"));
        props.add(Projections.alias(Projections.property("cf.valorCusto"), "VALOR"));
        props.add(Projections.alias(Projections.property("cf.statusAtivo"), "STATUS"));
        crit.add(eq("contrato.identificador", idContrato));
        crit.setProjection(props);

        List<Map<String, Object>> dados = toHashList(crit);
        List<PERSContratoLocacaoItem> ret = new LinkedList<>();
        for (Map map : dados) {
            PERSContratoLocacaoItem p = new PERSContratoLocacaoItem();
            p.setCentroCusto((String) map.get("CENTRO_CUSTO"));
            p.setCodCentroCusto((String) map.get("COD_CENTRO_CUSTO"));
            p.setFuncao((String) map.get("FUNCAO"));
            p.setIdFuncao((Long) map.get("ID_FUNCAO"));
            // The link's cost value, aliased VALOR, is stored as the item's salary value.
            p.setValorSalario((Double) map.get("VALOR"));
            p.setStatus((Short) map.get("STATUS"));
            ret.add(p);
        }
        return ret;
    }
}
