/*
 * Copies an external collaborator record (PERSColaborador) onto a PreCadastroColaborador entity
 * and saves it, and passes contract data reads straight through to DaoPERSSeSuite. The save is an
 * upsert keyed on the CPF after ToolString.onlyNumbers: an existing pre-registration is reused
 * with its dependents and bank data rebuilt, otherwise a new one is created. Text fields go
 * through ToolString.clearAndCut with a per-field length limit, coded values are resolved to
 * entities through the lookup DAOs, and the address city is looked up from the CEP.
 */
package com.fenrevio.basementorpersonalizacoes.service.impl.sesuite;

import com.fenrevio.basementor.model.vo.Cidade;
import com.fenrevio.basementor.model.vo.Endereco;
import com.fenrevio.basementor.model.vo.PreCadastroColabDadosBanc;
import com.fenrevio.basementor.model.vo.PreCadastroColabDependentes;
import com.fenrevio.basementor.model.vo.PreCadastroColaborador;
import com.fenrevio.basementorexceptions.exceptions.impl.ioexception.ExceptionIO;
import com.fenrevio.basementorpersonalizacoes.dao.interfaces.DaoPERSSeSuite;
import com.fenrevio.basementorpersonalizacoes.model.sesuite.PERSColaborador;
import com.fenrevio.basementorpersonalizacoes.model.sesuite.PERSContratoLocacao;
import com.fenrevio.basementorpersonalizacoes.service.interfaces.ServicePERSSeSuite;
import com.fenrevio.basementorservice.dao.interfaces.DaoCentroCusto;
import com.fenrevio.basementorservice.dao.interfaces.DaoContratoLocacao;
import com.fenrevio.basementorservice.dao.interfaces.DaoEsocTipoDependente;
import com.fenrevio.basementorservice.dao.interfaces.DaoEstadoCivil;
import com.fenrevio.basementorservice.dao.interfaces.DaoFuncao;
import com.fenrevio.basementorservice.dao.interfaces.DaoGrauInstrucao;
import com.fenrevio.basementorservice.dao.interfaces.DaoInstituicaoValores;
import com.fenrevio.basementorservice.dao.interfaces.DaoPreCadastroColaborador;
import com.fenrevio.basementorservice.dao.interfaces.DaoRacaCor;
import com.fenrevio.basementorservice.dao.interfaces.DaoTipoDeficiencia;
import com.fenrevio.basementorservice.dao.interfaces.DaoUnidadeFederativa;
import com.fenrevio.basementorservice.service.ServiceGenericImpl;
import com.fenrevio.basementorservice.service.interfaces.ServiceEndereco;
import com.fenrevio.basementortools.tools.date.ToolDate;
import com.fenrevio.basementortools.tools.string.ToolString;

import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class ServicePERSSeSuitelImpl extends ServiceGenericImpl implements ServicePERSSeSuite {

    @Autowired private DaoPERSSeSuite daoPERSSeSuite;
    @Autowired private DaoTipoDeficiencia daoTipoDeficiencia;
    @Autowired private DaoGrauInstrucao daoGrauInstrucao;
    @Autowired private DaoUnidadeFederativa daoUF;
    @Autowired private DaoPreCadastroColaborador daoPreCadastroColaborador;
    @Autowired private DaoEstadoCivil daoEstadoCivil;
    @Autowired private DaoFuncao daoFuncao;
    @Autowired private DaoContratoLocacao daoContratoLocacao;
    @Autowired private DaoCentroCusto daoCentroCusto;
    @Autowired private DaoEsocTipoDependente daoTipoDependente;
    @Autowired private DaoInstituicaoValores daoInstituicaoValores;
    @Autowired private DaoRacaCor daoRacaCor;
    @Autowired private ServiceEndereco serviceEndereco;

    @Override
    public List<PERSContratoLocacao> getDadosContrato() {
        // Plain delegation: no filtering or mapping is done here.
        return daoPERSSeSuite.getDadosContrato();
    }

    /**
     * Fills the entity field by field from temp, rebuilds the two child lists from temp's lists,
     * then returns what saveOrUpdate returns.
     */
    @Override
    public PreCadastroColaborador cadastrarAlterarPreColaborador(PERSColaborador temp) throws ExceptionIO {
        // The lookup key is the CPF after onlyNumbers, the same normalisation used when storing
        // the CPF below, so a formatted and an unformatted CPF reach the same record.
        PreCadastroColaborador colab = daoPreCadastroColaborador.getByCPF(ToolString.onlyNumbers(temp.getCpf()));
        if (colab == null) {
            colab = new PreCadastroColaborador();
            // The registration date is set only on creation and is kept when an existing record is
            // updated.
            colab.setDataCadastro(new Date());
        } else {
            // Both child lists are emptied so the loops below replace them instead of appending;
            // without this, sending the same record twice would duplicate dependents and bank
            // accounts.
            colab.getDependentes().clear();
            colab.getDadosBancarios().clear();
        }
        // The address is filled unconditionally further down, so it must exist for both new and
        // reused records.
        if (colab.getEndereco() == null) {
            colab.setEndereco(new Endereco());
        }
        // The second argument of clearAndCut is the maximum length kept; for example the UF is cut
        // to 2 characters before it is looked up by its abbreviation.
        colab.setCarteiraProfissional(ToolString.clearAndCut(temp.getNumeroCarteira(), 50));
        colab.setUfCarteira(daoUF.getBySigla(ToolString.clearAndCut(temp.getUfCarteira(), 2)));
        colab.setSerieCarteira(ToolString.clearAndCut(temp.getSerieCarteira(), 10));
        colab.setCentroCusto(daoCentroCusto.findByCodigo(ToolString.clearAndCut(temp.getCodCentroCusto(), 9)));
        // The CPF is cut to 11 characters after being reduced by onlyNumbers.
        colab.setCpf(ToolString.clearAndCut(ToolString.onlyNumbers(temp.getCpf()), 11));
        colab.setNome(ToolString.clearAndCut(temp.getNome(), 100));
        colab.setNomeMae(ToolString.clearAndCut(temp.getNomeMae(), 500));
        colab.setNomePai(ToolString.clearAndCut(temp.getNomePai(), 500));
        colab.setNumeroPis(ToolString.clearAndCut(temp.getPis(), 50));
        colab.setObservacao(ToolString.clearAndCut(temp.getObservacao(), 5000));
        colab.setReferencia(ToolString.clearAndCut(temp.getReferencia(), 500));
        colab.setPossuiValeTransporte(temp.getValeTransporte());
        colab.setRg(ToolString.clearAndCut(temp.getRg(), 21));
        colab.setTelefoneContato(ToolString.clearAndCut(temp.getTelefone(), 20));

        // Coded fields are resolved only when present, so on an existing record a missing code
        // keeps the previous value, unlike the text fields, which are always overwritten.
        // Long.valueOf throws NumberFormatException if the marital status code is not numeric.
        if (temp.getEstadoCivil() != null) {
            colab.setEstadoCivil(daoEstadoCivil.getByCodigo(Long.valueOf(temp.getEstadoCivil())));
        }
        if (temp.getRacaCor() != null) {
            colab.setRacaCor(daoRacaCor.getByCodigo(temp.getRacaCor()));
        }

        colab.setPossuiDoenca(temp.getPossuiDoenca());
        colab.setDoenca(ToolString.clearAndCut(temp.getDoenca(), 500));
        colab.setExperiencia(ToolString.clearAndCut(temp.getExperiencia(), 100));
        if (temp.getEscolaridade() != null) {
            colab.setGrauInstrucao(daoGrauInstrucao.getByCodigo(temp.getEscolaridade()));
        }
        if (temp.getQtdeValeTransporte() != null) {
            // The quantity is stored as a double.
            colab.setQtdadeValeTransporte(temp.getQtdeValeTransporte().doubleValue());
        }
        if (temp.getTipoDeficiencia() != null) {
            colab.setTipoDeficiencia(daoTipoDeficiencia.getByCodigo(temp.getTipoDeficiencia()));
        }
        if (temp.getIdFuncao() != null) {
            colab.setFuncao(daoFuncao.get(temp.getIdFuncao()));
        }
        colab.setEmail(ToolString.clearAndCut(temp.getEmail(), 500));
        // Dates are parsed only when the string is non-null and non-empty; an empty string leaves
        // any earlier date in place.
        if (temp.getDataNascimento() != null && temp.getDataNascimento().length() > 0) {
            colab.setDataNascimento(ToolDate.strToDate(temp.getDataNascimento()));
        }
        colab.setCelular(ToolString.clearAndCut(temp.getCelular(), 20));
        colab.setNomeConjugue(ToolString.clearAndCut(temp.getNomeConjugue(), 300));
        colab.setCpfConjugue(ToolString.clearAndCut(ToolString.onlyNumbers(temp.getCpfConjugue()), 20));
        if (temp.getDataNascimentoConjugue() != null && temp.getDataNascimentoConjugue().length() > 0) {
            colab.setDataNascimentoConjugue(ToolDate.strToDate(temp.getDataNascimentoConjugue()));
        }
        if (temp.getDataEmissaoCarteira() != null && temp.getDataEmissaoCarteira().length() > 0) {
            colab.setDataCarteiraProfissional(ToolDate.strToDate(temp.getDataEmissaoCarteira()));
        }
        colab.setOrgaoExpedidorRG(ToolString.clearAndCut(temp.getOrgaoExpedidorRg(), 50));
        colab.setNaturalidade(ToolString.clearAndCut(temp.getNaturalidade(), 200));
        colab.setCnh(ToolString.clearAndCut(temp.getCnh(), 20));
        colab.setCategoriaCnh(ToolString.clearAndCut(temp.getCategoriaCnh(), 10));
        if (temp.getDataValidadeCnh() != null && temp.getDataValidadeCnh().length() > 0) {
            colab.setDataValidadeCnh(ToolDate.strToDate(temp.getDataValidadeCnh()));
        }
        colab.setValeRefeicao(temp.getValeRefeicao());
        colab.setValeAlimentacao(temp.getValeAlimentacao());
        colab.setValorPassagem(temp.getValorPassagem());
        colab.setOnibusUtilizado(ToolString.clearAndCut(temp.getOnibusUtilizado(), 500));
        if (temp.getIdContratoLocacao() != null) {
            colab.setContratoLocacao(daoContratoLocacao.get(temp.getIdContratoLocacao()));
        }
        // Works on the entity's own address object, which is non-null because of the check above.
        Endereco end = colab.getEndereco();
        end.setBairro(ToolString.clearAndCut(temp.getBairro(), 60));
        end.setCep(ToolString.clearAndCut(temp.getCep(), 9));
        end.setComplemento(ToolString.clearAndCut(temp.getComplemento(), 60));
        end.setLogradouro(ToolString.clearAndCut(temp.getEndereco(), 60));
        end.setNumero(ToolString.clearAndCut(temp.getNumero(), 10));

        // A failed city lookup is printed and swallowed so the collaborator is still saved, with
        // whatever city the address already had. The lookup uses the raw CEP from temp, not the
        // trimmed value stored on the address.
        try {
            Cidade cidade = serviceEndereco.getCidadeByCep(temp.getCep());
            end.setCidade(cidade);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Each dependent becomes a new child entity linked back to colab; the relationship type is
        // looked up from the kinship code without a null check.
        for (PERSColaborador.PERSColaboradorDependente dep : temp.getDependentes()) {
            PreCadastroColabDependentes t = new PreCadastroColabDependentes();

            t.setCpf(ToolString.clearAndCut(dep.getCpf(), 20));
            if (dep.getDataNascimento() != null && dep.getDataNascimento().length() > 0) {
                t.setDataNascimento(ToolDate.strToDate(dep.getDataNascimento()));
            }
            if (dep.getDeclaraIrrf() != null) {
                // The IRRF flag is narrowed to a short before it is stored.
                t.setDeclaradoImpRenda(dep.getDeclaraIrrf().shortValue());
            }
            t.setNome(ToolString.clearAndCut(dep.getNome(), 300));
            t.setPreCadastroColaborador(colab);
            t.setTipoDependente(daoTipoDependente.getByCodigo(dep.getGrauParentesco()));
            colab.getDependentes().add(t);
        }

        // Bank accounts are rebuilt the same way, each with a back reference to colab.
        for (PERSColaborador.PERSColaboradorDadosBancarios dad : temp.getDadosBancarios()) {
            PreCadastroColabDadosBanc t = new PreCadastroColabDadosBanc();
            t.setAgencia(ToolString.clearAndCut(dad.getAgencia(), 20));
            t.setConta(ToolString.clearAndCut(dad.getConta(), 20));
            t.setContaConjunta(dad.getContaConjunta());
            // Only the digits of the bank number are used to look up the financial institution.
            t.setInstituicaoValores(daoInstituicaoValores.getByCodigo(ToolString.onlyNumbers(dad.getNumeroBanco())));
            t.setNomeTitularConjunta(ToolString.clearAndCut(dad.getNomeTitularConjunto(), 300));
            t.setPreCadastroColaborador(colab);
            if (dad.getTipoConta() != null) {
                t.setTipoConta(dad.getTipoConta().shortValue());
            }
            t.setOutros(ToolString.clearAndCut(dad.getOutros(), 1000));
            colab.getDadosBancarios().add(t);
        }

        // The saved entity returned by the DAO is the method's result.
        return daoPreCadastroColaborador.saveOrUpdate(colab);
    }
}
