/*
 * Registers a form controller for BusinessIntelligence records keyed by Long, served under
 * /business_intelligence with the view named in baseForm. Everything else comes from
 * ControllerBaseFormImpl.
 */
package com.fenrevio.web.mentor.controller.cadastros.bi;

import com.fenrevio.basementor.model.vo.BusinessIntelligence;
import com.fenrevio.web.mentor.annotations.RequestPath;
import com.fenrevio.web.mentor.controller.ControllerBaseFormImpl;
import com.fenrevio.web.mentor.controller.framework.model.ModelViewFields;

import javax.persistence.Inheritance;

import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.servlet.ModelAndView;

@Inheritance
@Controller
@RequestPath(baseForm = "view/impl/bi/bi")
@RequestMapping(name = "Business Intelligence", value = "/business_intelligence")
public class ContBI extends ControllerBaseFormImpl<BusinessIntelligence, Long> {

    @Override
    public void beforeShow(ModelViewFields model) {
    }

    @Override
    public ModelAndView beforeSave(ModelAndView object) {
        return object;
    }
}
