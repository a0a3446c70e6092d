-- Fila do touch access: abertura de centros de atendimento e protocolos (senhas emitidas pelos totens).
create table AbertEncCentroAtendContAcesso (
  identificador bigserial primary key,
  versao integer,
  usuario_identificador bigint not null references Usuario,
  centroAtendimento_identificador bigint not null references CentroAtendSubSetEmpresa,
  statusAbertEnc smallint not null,
  dataAbertura timestamp,
  dataFechamento timestamp
);

create table ProtocoloAtendimento (
  identificador bigserial primary key,
  versao integer,
  numero integer,
  subSetorEmpresa_identificador bigint not null references SubSetorEmpresa,
  tipoPessoa_identificador bigint references TipoPessoaContAcesso,
  codigoCartao varchar(255),
  status_identificador bigint not null references ProtocoloAtendimentoStatus,
  abertEncCentroAtend_identificador bigint references AbertEncCentroAtendContAcesso,
  dataAtendimento timestamp not null,
  dataInAtendimento timestamp,
  dataFimAtendimento timestamp
);
create index ProtocoloAtendimento_fila on ProtocoloAtendimento (subSetorEmpresa_identificador, status_identificador, dataAtendimento);
create index ProtocoloAtendimento_cartao on ProtocoloAtendimento (codigoCartao, dataAtendimento);

-- Formularios (pesquisa + menu) e paginas de estatistica/consulta: filhos da raiz (NodoGrupo 1) do Grupo 1.
insert into Nodo (descricao, pathWeb, bloqueado) values
  ('Abertura Centro Atendimento', 'abert-cenatendimento', 0),
  ('Funcoes Centro Atendimento', 'protocolo-atendimento', 0),
  ('Estatisticas', 'estatisticas', 0),
  ('Estatisticas - Resumo', 'estatisticas-summary', 0),
  ('Consultar Protocolo Atendimento', 'consultar-protocoloco-atendimento', 0);
insert into NodoGrupo (idNodoGrupoPai, idGrupoUsuarios, nodo_identificador)
  select 1, 1, identificador from Nodo where pathWeb in ('abert-cenatendimento', 'protocolo-atendimento',
    'estatisticas', 'estatisticas-summary', 'consultar-protocoloco-atendimento');

insert into SearchClass (voClass, nodo_identificador)
  select 'com.fenrevio.basementor.model.vo.AbertEncCentroAtendContAcesso', identificador from Nodo where pathWeb = 'abert-cenatendimento';
insert into SearchClass (voClass, nodo_identificador)
  select 'com.fenrevio.basementor.model.vo.ProtocoloAtendimento', identificador from Nodo where pathWeb = 'protocolo-atendimento';
insert into SearchClassField (searchClass_identificador, pathField, fieldClass, descricao)
  select s.identificador, f.pathField, f.fieldClass, f.descricao from SearchClass s join (values
    ('com.fenrevio.basementor.model.vo.AbertEncCentroAtendContAcesso', 'usuario.nome', 'java.lang.String', 'Usuario'),
    ('com.fenrevio.basementor.model.vo.AbertEncCentroAtendContAcesso', 'centroAtendimento.descricao', 'java.lang.String', 'Centro Atendimento'),
    ('com.fenrevio.basementor.model.vo.ProtocoloAtendimento', 'codigoCartao', 'java.lang.String', 'Cartao'),
    ('com.fenrevio.basementor.model.vo.ProtocoloAtendimento', 'subSetorEmpresa.nome', 'java.lang.String', 'Subsetor')
  ) f(voClass, pathField, fieldClass, descricao) on f.voClass = s.voClass;
