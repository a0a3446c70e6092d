/*
 * Spring MVC form controller at /tv for TVChamada records, rendered with the tv-form view and
 * built on the generic ControllerBaseFormImpl. Before the form is shown it offers every sector
 * unit as a selectable value. The addRow and removeRow actions grow or shrink the current object's
 * tvSetores list in place, and beforeSave links each row back to its parent before the base save
 * runs.
 */
package com.fenrevio.web.mentor.controller.cadastros.touchaccess.tv;

import com.fenrevio.basementor.model.vo.TVChamada;
import com.fenrevio.basementor.model.vo.TVChamadaSetorEmpresa;
import com.fenrevio.basementorservice.service.interfaces.ServiceSetorUnidade;
import com.fenrevio.web.mentor.annotations.RequestPath;
import com.fenrevio.web.mentor.controller.ControllerBaseFormImpl;
import com.fenrevio.web.mentor.controller.framework.model.ActionParams;
import com.fenrevio.web.mentor.controller.framework.model.ModelViewFields;

import javax.persistence.Inheritance;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.servlet.ModelAndView;

@Inheritance
@Controller
@RequestPath(
        baseForm = "view/impl/tv/tv-form"
)
@RequestMapping(name = "TV", value = "/tv")
public class ContTV extends ControllerBaseFormImpl<TVChamada, Long> {

    @Autowired
    private ServiceSetorUnidade serviceSetorUnidade;

    @Override
    public void beforeShow(ModelViewFields model) {
        model.addValField("setores", serviceSetorUnidade.findAll());
    }

    @Override
    public ModelAndView beforeSave(ModelAndView model) {
        // Rows created by addRow start with no parent, so the back-reference is set on each row
        // here, before the base save.
        getCurrentObj().getTvSetores().forEach(i -> i.setTvChamada(getCurrentObj()));
        return super.beforeSave(model);
    }

    public void addRow(ActionParams<TVChamada> params) {
        getCurrentObj().getTvSetores().add(new TVChamadaSetorEmpresa());
    }

    public void removeRow(ActionParams<TVChamada> params) {
        // The action parameter is the zero-based row index, so a non-numeric value makes valueOf
        // throw; intValue makes the call List.remove(int), which removes by position rather than
        // by object.
        Integer rowId = Integer.valueOf(params.getParams());
        getCurrentObj().getTvSetores().remove(rowId.intValue());
    }
}
