/*
 * Builds a group hierarchy for display from the flat node rows the DAO returns for a Grupo. The
 * first row becomes the root. Every later row is attached under the node whose ID_NODO_GRUPO
 * equals its ID_NODO_GRUPO_PAI, working depth-first and using up rows as they are placed. Each
 * placed node is a copy with a FILHOS child list sorted by NODO.
 */
package com.fenrevio.web.mentor.service.impl.grupousuarios;

import com.fenrevio.basementor.model.vo.Grupo;
import com.fenrevio.basementorservice.service.ServiceGenericEntityImpl;
import com.fenrevio.web.mentor.configuration.ConfURL;
import com.fenrevio.web.mentor.dao.interfaces.DaoGrupo;
import com.fenrevio.web.mentor.service.interfaces.ServiceWEBGrupo;

import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ServiceWEBGrupoUsuariosImpl extends ServiceGenericEntityImpl<Grupo, Long> implements ServiceWEBGrupo {

    @Autowired
    public ServiceWEBGrupoUsuariosImpl(DaoGrupo genericDao) {
        super(genericDao);
    }

    @Override
    public DaoGrupo getGenericDao() {
        return (DaoGrupo) super.getGenericDao();
    }

    public List<Map<String, Object>> montaNodoGrupo(Grupo vo) {
        List<Map<String, Object>> nodos = getNodosGrupo(vo);
        List<Map<String, Object>> ret = new LinkedList<>();
        // The DAO's first row is taken as the root, so an empty result throws
        // IndexOutOfBoundsException here, and the root's PATH_WEB is not rewritten.
        Map<String, Object> nodoRaiz = newMap(nodos.get(0));
        // subList is a view, so rows removed while building also leave the DAO's list. Example:
        // rows A(1), B(2, parent 1), C(3, parent 2), D(4, parent 1) give A with children B and D,
        // and B with child C.
        montaGrupoInternal(nodoRaiz, nodos.subList(1, nodos.size()));
        ret.add(nodoRaiz);
        return ret;
    }

    private List<Map<String, Object>> getNodosGrupo(Grupo grupo) {
        return getGenericDao().getNodosGrupos(grupo);
    }

    private void montaGrupoInternal(Map<String, Object> nodoPrincipal, List<Map<String, Object>> nodos) {
        Long idNodoGrupo = (Long) nodoPrincipal.get("ID_NODO_GRUPO");
        for (int i = 0; i < nodos.size(); i++) {
            Map<String, Object> current = nodos.get(i);
            Long idNodoGrupoPai = (Long) current.get("ID_NODO_GRUPO_PAI");
            // Compares with longValue because == on two Long objects compares references; rows
            // with a null parent never attach.
            if ( idNodoGrupoPai != null && idNodoGrupo != null && idNodoGrupoPai.longValue() == idNodoGrupo.longValue() ) {
                nodos.remove(current);
                // list changed: restart the scan from the beginning
                i = -1;
                //Filho
                Map<String, Object> novoNodo = newMap(current);
                // Only the attached copy gets the full path, once; the DAO's row keeps its own.
                setFullPath(novoNodo);
                addFilho(nodoPrincipal, novoNodo);
                // The recursion removes this child's own descendants from the shared list before
                // the scan resumes; rows whose parent is never placed are left out.
                montaGrupoInternal(novoNodo, nodos);
            }
        }
        // Runs only after every child of this node is attached, ordering them by the natural
        // String order of NODO.
        ordernar(nodoPrincipal);
    }

    private void setFullPath(Map<String, Object> current) {
        String pathWeb = (String) current.get("PATH_WEB");
        if ( pathWeb != null ) {
            current.put("PATH_WEB", ConfURL.getURLShow(pathWeb));
        }
    }

    /**
     * Needs the FILHOS list that newMap creates.
     */
    private void addFilho(Map<String, Object> nodoPrincipal, Map<String, Object> filho) {
        ((List) (nodoPrincipal.get("FILHOS"))).add(filho);
    }

    private Map<String, Object> newMap(Map<String, Object> current) {
        // Shallow copy, so adding FILHOS and rewriting PATH_WEB leave the DAO row untouched.
        Map<String, Object> temp = new HashMap<>(current);
        temp.put("FILHOS", new LinkedList<>());
        return temp;
    }

    private void ordernar(Map<String, Object> df) {
        List<Map<String, Object>> filhos = (List) df.get("FILHOS");
        if ( filhos == null ) {
            return;
        }
        Collections.sort(filhos, new Comparator<Map<String, Object>>() {
            @Override
            public int compare(Map<String, Object> first, Map<String, Object> second) {
                String descricao0 = (String) first.get("NODO");
                String descricao1 = (String) second.get("NODO");
                return descricao0.compareTo(descricao1);
            }
        });
    }

    @Override
    public List<Map<String, Object>> getNodosGruposRootTree(Grupo grupo) {
        return montaNodoGrupo(grupo);
    }

}
