-- Integracao REST: financeiro (titulos), contratos de locacao e pre-cadastro de colaboradores.
create table CarteiraCobranca (identificador bigserial primary key);
create table TipoDoc (identificador bigserial primary key);
create table PlanoConta (identificador bigserial primary key, codigo varchar(50) not null unique);
create table PlanoContaGerencial (identificador bigserial primary key, codigo varchar(50) not null unique);
create table CentroCusto (identificador bigserial primary key, codigo varchar(9) not null unique, nome varchar(100));
create table OpcoesFinanceiras (identificador bigserial primary key,
  empresa_identificador bigint references Empresa, carteiraCobranca_identificador bigint references CarteiraCobranca);
create table Titulo (identificador bigserial primary key, codigoAuxiliar varchar(100) unique,
  antecipado smallint, numParcTituloEstnota smallint, numeroParcelas smallint, provisao smallint, pagRec smallint, tipoPessoa smallint,
  empresa_identificador bigint not null references Empresa, carteiraCobranca_identificador bigint references CarteiraCobranca,
  pessoa_identificador bigint not null references Pessoa, planoConta_identificador bigint not null references PlanoConta,
  tipoDoc_identificador bigint not null references TipoDoc, dataCadastro date, dataCompetencia date, dataEmissao date,
  dataVencimento date not null, dataVencimentoBase date, observacao varchar(5000), valor double precision not null);
create table LancamentoCtbGerencial (identificador bigserial primary key, titulo_identificador bigint references Titulo,
  dataCadastro date, dataPrevista date, empresa_identificador bigint references Empresa,
  planoContaGerencial_identificador bigint references PlanoContaGerencial, centroCusto_identificador bigint references CentroCusto,
  historico varchar(5000), valor double precision, debCred smallint, gerado smallint, provRealizado smallint, tipoLancamento smallint);

create table Tomador (identificador bigserial primary key, pessoa_identificador bigint not null references Pessoa);
create table FechamentoContratoLocacao (identificador bigserial primary key);
create table ContratoLocacao (identificador bigserial primary key, numeroContrato bigint,
  tomador_identificador bigint not null references Tomador, empresa_identificador bigint not null references Empresa,
  centroCusto_identificador bigint references CentroCusto,
  fechamentoContratoLocacao_identificador bigint references FechamentoContratoLocacao,
  dataInicialVigencia date, dataFinalVigencia date);
create table Funcao (identificador bigserial primary key, descricao varchar(200));
create table ContratoLocacaoFuncao (identificador bigserial primary key, centroCusto_identificador bigint references CentroCusto,
  funcao_identificador bigint references Funcao, valorCusto double precision, statusAtivo smallint);
create table ItemContratoLocacao (identificador bigserial primary key,
  contratoLocacao_identificador bigint not null references ContratoLocacao,
  contratoLocacaoFuncao_identificador bigint references ContratoLocacaoFuncao);

create table Cidade (identificador bigserial primary key, cepInicial varchar(8) not null, cepFinal varchar(8) not null);
create table Endereco (identificador bigserial primary key, logradouro varchar(60), numero varchar(10),
  complemento varchar(60), bairro varchar(60), cep varchar(9), cidade_identificador bigint references Cidade);
create table UnidadeFederativa (identificador bigserial primary key, sigla varchar(2) not null unique);
create table EstadoCivil (identificador bigserial primary key, codigo bigint not null unique);
create table RacaCor (identificador bigserial primary key, codigo integer not null unique);
create table GrauInstrucao (identificador bigserial primary key, codigo integer not null unique);
create table TipoDeficiencia (identificador bigserial primary key, codigo integer not null unique);
create table EsocTipoDependente (identificador bigserial primary key, codigo integer not null unique);
create table InstituicaoValores (identificador bigserial primary key, codigo varchar(10) not null unique);
create table PreCadastroColaborador (identificador bigserial primary key, nome varchar(100), cpf varchar(11) not null unique,
  rg varchar(21), orgaoExpedidorRG varchar(50), dataNascimento date, dataCadastro date, nomeMae varchar(500), nomePai varchar(500),
  estadoCivil_identificador bigint references EstadoCivil, racaCor_identificador bigint references RacaCor,
  grauInstrucao_identificador bigint references GrauInstrucao, tipoDeficiencia_identificador bigint references TipoDeficiencia,
  possuiDoenca smallint, doenca varchar(500), naturalidade varchar(200), experiencia varchar(100), email varchar(500),
  telefoneContato varchar(20), celular varchar(20), carteiraProfissional varchar(50), serieCarteira varchar(10),
  ufCarteira_identificador bigint references UnidadeFederativa, dataCarteiraProfissional date, numeroPis varchar(50),
  cnh varchar(20), categoriaCnh varchar(10), dataValidadeCnh date, nomeConjugue varchar(300), cpfConjugue varchar(20),
  dataNascimentoConjugue date, possuiValeTransporte smallint, qtdadeValeTransporte double precision,
  valorPassagem double precision, onibusUtilizado varchar(500), valeRefeicao smallint, valeAlimentacao smallint,
  centroCusto_identificador bigint references CentroCusto, funcao_identificador bigint references Funcao,
  contratoLocacao_identificador bigint references ContratoLocacao, observacao varchar(5000), referencia varchar(500),
  endereco_identificador bigint references Endereco);
create table PreCadastroColabDependentes (identificador bigserial primary key,
  preCadastroColaborador_identificador bigint not null references PreCadastroColaborador, nome varchar(300), cpf varchar(20),
  dataNascimento date, declaradoImpRenda smallint, tipoDependente_identificador bigint references EsocTipoDependente);
create table PreCadastroColabDadosBanc (identificador bigserial primary key,
  preCadastroColaborador_identificador bigint not null references PreCadastroColaborador,
  instituicaoValores_identificador bigint references InstituicaoValores, agencia varchar(20), conta varchar(20),
  tipoConta smallint, contaConjunta smallint, nomeTitularConjunta varchar(300), outros varchar(1000));
