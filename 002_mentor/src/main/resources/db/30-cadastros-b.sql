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
