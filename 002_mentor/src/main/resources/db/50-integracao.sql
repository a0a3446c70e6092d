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
