-- Entidades compartilhadas: framework (usuarios, menu, pesquisa) e cadastros base.
create table grupo (identificador bigserial primary key, descricao varchar);
create table usuario (identificador bigserial primary key, versao integer, nome varchar not null, senha varchar,
  grupo_identificador bigint references grupo);
create table nodo (identificador bigserial primary key, descricao varchar, pathweb varchar, bloqueado smallint);
create table nodogrupo (identificador bigserial primary key, idnodogrupopai bigint, idgrupousuarios bigint,
  nodo_identificador bigint references nodo);
create table searchclass (identificador bigserial primary key, voclass varchar, nodo_identificador bigint references nodo);
create table searchclassfield (identificador bigserial primary key, searchclass_identificador bigint references searchclass,
  pathfield varchar, fieldclass varchar, descricao varchar);

create table pessoacomplemento (identificador bigserial primary key, cnpj varchar);
create table pessoa (identificador bigserial primary key, versao integer, nome varchar, cpfcnpj varchar, ativo smallint,
  complemento_identificador bigint references pessoacomplemento);
create table empresa (identificador bigserial primary key, versao integer,
  pessoa_identificador bigint not null references pessoa);
create table setorempresa (identificador bigserial primary key, versao integer, nome varchar not null,
  empresa_identificador bigint not null references empresa);
create table tipoestrategiafila (identificador bigserial primary key, descricao varchar, codigo smallint);
-- A unica estrategia de fila que o FilaManager conhece: ordem de chegada (codigo 0).
insert into tipoestrategiafila (descricao, codigo) values ('Ordem de chegada', 0);
create table subsetorempresa (identificador bigserial primary key, versao integer, nome varchar not null,
  setorempresa_identificador bigint not null references setorempresa,
  tipoestrategiafila_identificador bigint references tipoestrategiafila);
create table centroatendsubsetempresa (identificador bigserial primary key, versao integer, descricao varchar not null,
  subsetorempresa_identificador bigint not null references subsetorempresa);
create table protocoloatendimentostatus (identificador bigserial primary key, versao integer, descricao varchar not null,
  tipo smallint not null);
create table optouchaccess (identificador bigserial primary key, versao integer,
  statusaguardando_identificador bigint references protocoloatendimentostatus,
  statusatendimento_identificador bigint references protocoloatendimentostatus);
create table tipopessoacontacesso (identificador bigserial primary key, versao integer, descricao varchar not null);

-- Grupo e raiz do menu com identificador fixo 1: os nodos dos cadastros sao filhos do nodogrupo 1.
-- A raiz tem pai 0 (o no "0" do ContMenu), assim vem primeiro na ordem por idNodoGrupoPai.
insert into grupo (identificador, descricao) values (1, 'Administradores');
insert into nodo (identificador, descricao, pathweb, bloqueado) values (1, 'Mentor', 'welcome', 0);
insert into nodogrupo (identificador, idnodogrupopai, idgrupousuarios, nodo_identificador) values (1, 0, 1, 1);
alter sequence grupo_identificador_seq restart with 2;
alter sequence nodo_identificador_seq restart with 2;
alter sequence nodogrupo_identificador_seq restart with 2;

-- Cadastros: BI, Especie, Fabricante, pessoas e tipos do controle de acesso, cartoes; Usuario.pessoa
create table BusinessIntelligence (identificador bigserial primary key, versao integer, descricao varchar(255) not null);
create table Especie (identificador bigserial primary key, versao integer, descricao varchar(255) not null,
  empresa_identificador bigint references Empresa, dataCadastro timestamp);
create table Fornecedor (identificador bigserial primary key, nome varchar(255));
create table Fabricante (identificador bigserial primary key, versao integer, nome varchar(255) not null,
  fornecedor_identificador bigint references Fornecedor);
create table TipoIdentContAcesso (identificador bigserial primary key, versao integer, descricao varchar(255) not null,
  codigo smallint not null);
create table CartaoIdentContAcesso (identificador bigserial primary key, versao integer, codigo varchar(255) not null);
create table PessoaContAcesso (identificador bigserial primary key, versao integer, nome varchar(255) not null,
  tipoPessoa_identificador bigint references TipoPessoaContAcesso);
create table PessoaIndentContAcesso (identificador bigserial primary key,
  pessoa_identificador bigint references PessoaContAcesso,
  tipoIdentificacao_identificador bigint references TipoIdentContAcesso,
  cartao_identificador bigint references CartaoIdentContAcesso);
create table TipoAtendimentoContAcesso (identificador bigserial primary key, versao integer, descricao varchar(255) not null,
  tipoIdentificacao_identificador bigint references TipoIdentContAcesso);
create table TipoAtendTipoPessoaContAcesso (identificador bigserial primary key,
  tipoAtendContAcesso_identificador bigint references TipoAtendimentoContAcesso,
  tipoPessoa_identificador bigint references TipoPessoaContAcesso);
alter table Usuario add column pessoa_identificador bigint references PessoaContAcesso;

-- Um Nodo de menu (filho do NodoGrupo raiz 1 do Grupo 1) e uma SearchClass com seus campos por formulario
with f (nodo, pathWeb, voClass, pathField, campo) as (values
    ('Business Intelligence', 'business_intelligence', 'BusinessIntelligence', 'descricao', 'Descricao'),
    ('Especie', 'especie', 'Especie', 'descricao', 'Descricao'),
    ('Fabricante', 'fabricante', 'Fabricante', 'nome', 'Nome'),
    ('Pessoa Controle Acesso', 'pessoa-controle-acesso', 'PessoaContAcesso', 'nome', 'Nome'),
    ('Tipo Atendimento Controle Acesso', 'tipo-atend-cont-acesso', 'TipoAtendimentoContAcesso', 'descricao', 'Descricao'),
    ('Tipo Identificacao Pessoa', 'tipo-identificacao-pessoa', 'TipoIdentContAcesso', 'descricao', 'Descricao'),
    ('Tipo Pessoa', 'tipo-pessoa', 'TipoPessoaContAcesso', 'descricao', 'Descricao'),
    ('Cartao Identificacao', 'cartao_identificacao', 'CartaoIdentContAcesso', 'codigo', 'Codigo'),
    ('Empresa', 'empresa', 'Empresa', 'pessoa.nome', 'Nome'),
    ('Usuario', 'usuario', 'Usuario', 'nome', 'Nome')),
n as (insert into Nodo (descricao, pathWeb, bloqueado) select nodo, pathWeb, 0 from f returning identificador, pathWeb),
g as (insert into NodoGrupo (idNodoGrupoPai, idGrupoUsuarios, nodo_identificador) select 1, 1, identificador from n),
s as (insert into SearchClass (voClass, nodo_identificador)
    select 'com.fenrevio.basementor.model.vo.' || voClass, identificador from f join n using (pathWeb) returning identificador, voClass)
insert into SearchClassField (searchClass_identificador, pathField, fieldClass, descricao)
select s.identificador, pathField, 'java.lang.String', campo from f join s on s.voClass = 'com.fenrevio.basementor.model.vo.' || f.voClass;
insert into SearchClassField (searchClass_identificador, pathField, fieldClass, descricao)
select identificador, 'pessoa.complemento.cnpj', 'java.lang.String', 'CNPJ' from SearchClass where voClass = 'com.fenrevio.basementor.model.vo.Empresa';

-- Cadastros touch access (parte b): TV, totem e opcoes de personalizacao.
create table tvchamada (identificador bigserial primary key, versao integer, descricao varchar not null);
create table tvchamadasetorempresa (identificador bigserial primary key,
  tvchamada_identificador bigint references tvchamada, setorempresa_identificador bigint references setorempresa);
create table totemcontacesso (identificador bigserial primary key, versao integer, descricao varchar not null,
  empresa_identificador bigint not null references empresa);
create table opcoespersonalizacao (identificador bigserial primary key, versao integer);
create table labelopcoespersonalizacao (identificador bigserial primary key,
  opcoespersonalizacao_identificador bigint references opcoespersonalizacao, chave varchar not null, texto varchar);

-- Um Nodo de menu (filho do NodoGrupo raiz 1 do Grupo 1) e uma SearchClass com seu campo por formulario
with f (nodo, pathWeb, voClass, pathField, fieldClass, campo) as (values
    ('Setor Unidade', 'setor-unidade', 'SetorEmpresa', 'nome', 'java.lang.String', 'Nome'),
    ('Subsetor Unidade', 'subsetor-unidade', 'SubSetorEmpresa', 'nome', 'java.lang.String', 'Nome'),
    ('Centro Atendimento', 'centro-atendimento', 'CentroAtendSubSetEmpresa', 'descricao', 'java.lang.String', 'Descricao'),
    ('Protocolo Atendimento Status', 'protocolo-atendimento-status', 'ProtocoloAtendimentoStatus', 'descricao', 'java.lang.String', 'Descricao'),
    ('Opcoes Touch Access', 'opcoes-touchacces', 'OpTouchAccess', 'identificador', 'java.lang.Long', 'Codigo'),
    ('Totem', 'totem', 'TotemContAcesso', 'descricao', 'java.lang.String', 'Descricao'),
    ('TV', 'tv', 'TVChamada', 'descricao', 'java.lang.String', 'Descricao'),
    ('Opcoes Personalizacao', 'opcoes-personalizacao', 'OpcoesPersonalizacao', 'identificador', 'java.lang.Long', 'Codigo')),
n as (insert into Nodo (descricao, pathWeb, bloqueado) select nodo, pathWeb, 0 from f returning identificador, pathWeb),
g as (insert into NodoGrupo (idNodoGrupoPai, idGrupoUsuarios, nodo_identificador) select 1, 1, identificador from n),
s as (insert into SearchClass (voClass, nodo_identificador)
    select 'com.fenrevio.basementor.model.vo.' || voClass, identificador from f join n using (pathWeb) returning identificador, voClass)
insert into SearchClassField (searchClass_identificador, pathField, fieldClass, descricao)
select s.identificador, pathField, fieldClass, campo from f join s on s.voClass = 'com.fenrevio.basementor.model.vo.' || f.voClass;

-- Fila do touch access: aberturas de centros de atendimento e protocolos (senhas emitidas pelos totens).
create table abertenccentroatendcontacesso (identificador bigserial primary key, versao integer,
  usuario_identificador bigint not null references usuario,
  centroatendimento_identificador bigint not null references centroatendsubsetempresa,
  statusabertenc smallint not null, dataabertura timestamp, datafechamento timestamp);
create table protocoloatendimento (identificador bigserial primary key, versao integer, numero integer,
  subsetorempresa_identificador bigint not null references subsetorempresa,
  tipopessoa_identificador bigint references tipopessoacontacesso, codigocartao varchar,
  statusprotocolo_identificador bigint not null references protocoloatendimentostatus,
  abertenccentroatend_identificador bigint references abertenccentroatendcontacesso,
  dataatendimento timestamp not null, datainatendimento timestamp, datafimatendimento timestamp);
create index protocoloatendimento_fila on protocoloatendimento (subsetorempresa_identificador, statusprotocolo_identificador, dataatendimento);
create index protocoloatendimento_cartao on protocoloatendimento (codigocartao, dataatendimento);

-- Menu (filhos do nodogrupo raiz 1 do grupo 1); os dois formularios tambem com pesquisa.
with f (descricao, pathweb) as (values
    ('Abertura Centro Atendimento', 'abert-cenatendimento'),
    ('Funcoes Centro Atendimento', 'protocolo-atendimento'),
    ('Estatisticas', 'estatisticas'),
    ('Estatisticas - Resumo', 'estatisticas-summary'),
    ('Consultar Protocolo Atendimento', 'consultar-protocoloco-atendimento')),
n as (insert into nodo (descricao, pathweb, bloqueado) select descricao, pathweb, 0 from f returning identificador, pathweb)
insert into nodogrupo (idnodogrupopai, idgrupousuarios, nodo_identificador) select 1, 1, identificador from n;
with f (pathweb, voclass, pathfield, descricao) as (values
    ('abert-cenatendimento', 'AbertEncCentroAtendContAcesso', 'centroAtendimento.descricao', 'Centro Atendimento'),
    ('protocolo-atendimento', 'ProtocoloAtendimento', 'codigoCartao', 'Cartao')),
s as (insert into searchclass (voclass, nodo_identificador)
    select 'com.fenrevio.basementor.model.vo.' || f.voclass, n.identificador from f join nodo n using (pathweb)
    returning identificador, voclass)
insert into searchclassfield (searchclass_identificador, pathfield, fieldclass, descricao)
select s.identificador, f.pathfield, 'java.lang.String', f.descricao from f join s on s.voclass = 'com.fenrevio.basementor.model.vo.' || f.voclass;

-- Integracao REST: financeiro (titulos), contratos de locacao e pre-cadastro de colaboradores.
create table carteiracobranca (identificador bigserial primary key);
create table tipodoc (identificador bigserial primary key);
create table planoconta (identificador bigserial primary key, codigo varchar(50) not null unique);
create table planocontagerencial (identificador bigserial primary key, codigo varchar(50) not null unique);
create table centrocusto (identificador bigserial primary key, codigo varchar(9) not null unique, nome varchar(100));
create table opcoesfinanceiras (identificador bigserial primary key,
  empresa_identificador bigint references empresa, carteiracobranca_identificador bigint references carteiracobranca);
create table titulo (identificador bigserial primary key, codigoauxiliar varchar(100) unique,
  antecipado smallint, numparctituloestnota smallint, numeroparcelas smallint, provisao smallint, pagrec smallint, tipopessoa smallint,
  empresa_identificador bigint not null references empresa, carteiracobranca_identificador bigint references carteiracobranca,
  pessoa_identificador bigint not null references pessoa, planoconta_identificador bigint not null references planoconta,
  tipodoc_identificador bigint not null references tipodoc, datacadastro date, datacompetencia date, dataemissao date,
  datavencimento date not null, datavencimentobase date, observacao varchar(5000), valor double precision not null);
create table lancamentoctbgerencial (identificador bigserial primary key, titulo_identificador bigint references titulo,
  datacadastro date, dataprevista date, empresa_identificador bigint references empresa,
  planocontagerencial_identificador bigint references planocontagerencial, centrocusto_identificador bigint references centrocusto,
  historico varchar(5000), valor double precision, debcred smallint, gerado smallint, provrealizado smallint, tipolancamento smallint);

create table tomador (identificador bigserial primary key, pessoa_identificador bigint not null references pessoa);
create table fechamentocontratolocacao (identificador bigserial primary key);
create table contratolocacao (identificador bigserial primary key, numerocontrato bigint,
  tomador_identificador bigint not null references tomador, empresa_identificador bigint not null references empresa,
  centrocusto_identificador bigint references centrocusto,
  fechamentocontratolocacao_identificador bigint references fechamentocontratolocacao,
  datainicialvigencia date, datafinalvigencia date);
create table funcao (identificador bigserial primary key, descricao varchar(200));
create table contratolocacaofuncao (identificador bigserial primary key, centrocusto_identificador bigint references centrocusto,
  funcao_identificador bigint references funcao, valorcusto double precision, statusativo smallint);
create table itemcontratolocacao (identificador bigserial primary key,
  contratolocacao_identificador bigint not null references contratolocacao,
  contratolocacaofuncao_identificador bigint references contratolocacaofuncao);

create table cidade (identificador bigserial primary key, cepinicial varchar(8) not null, cepfinal varchar(8) not null);
create table endereco (identificador bigserial primary key, logradouro varchar(60), numero varchar(10),
  complemento varchar(60), bairro varchar(60), cep varchar(9), cidade_identificador bigint references cidade);
create table unidadefederativa (identificador bigserial primary key, sigla varchar(2) not null unique);
create table estadocivil (identificador bigserial primary key, codigo bigint not null unique);
create table racacor (identificador bigserial primary key, codigo integer not null unique);
create table grauinstrucao (identificador bigserial primary key, codigo integer not null unique);
create table tipodeficiencia (identificador bigserial primary key, codigo integer not null unique);
create table esoctipodependente (identificador bigserial primary key, codigo integer not null unique);
create table instituicaovalores (identificador bigserial primary key, codigo varchar(10) not null unique);
create table precadastrocolaborador (identificador bigserial primary key, nome varchar(100), cpf varchar(11) not null unique,
  rg varchar(21), orgaoexpedidorrg varchar(50), datanascimento date, datacadastro date, nomemae varchar(500), nomepai varchar(500),
  estadocivil_identificador bigint references estadocivil, racacor_identificador bigint references racacor,
  grauinstrucao_identificador bigint references grauinstrucao, tipodeficiencia_identificador bigint references tipodeficiencia,
  possuidoenca smallint, doenca varchar(500), naturalidade varchar(200), experiencia varchar(100), email varchar(500),
  telefonecontato varchar(20), celular varchar(20), carteiraprofissional varchar(50), seriecarteira varchar(10),
  ufcarteira_identificador bigint references unidadefederativa, datacarteiraprofissional date, numeropis varchar(50),
  cnh varchar(20), categoriacnh varchar(10), datavalidadecnh date, nomeconjugue varchar(300), cpfconjugue varchar(20),
  datanascimentoconjugue date, possuivaletransporte smallint, qtdadevaletransporte double precision,
  valorpassagem double precision, onibusutilizado varchar(500), valerefeicao smallint, valealimentacao smallint,
  centrocusto_identificador bigint references centrocusto, funcao_identificador bigint references funcao,
  contratolocacao_identificador bigint references contratolocacao, observacao varchar(5000), referencia varchar(500),
  endereco_identificador bigint references endereco);
create table precadastrocolabdependentes (identificador bigserial primary key,
  precadastrocolaborador_identificador bigint not null references precadastrocolaborador, nome varchar(300), cpf varchar(20),
  datanascimento date, declaradoimprenda smallint, tipodependente_identificador bigint references esoctipodependente);
create table precadastrocolabdadosbanc (identificador bigserial primary key,
  precadastrocolaborador_identificador bigint not null references precadastrocolaborador,
  instituicaovalores_identificador bigint references instituicaovalores, agencia varchar(20), conta varchar(20),
  tipoconta smallint, contaconjunta smallint, nometitularconjunta varchar(300), outros varchar(1000));
