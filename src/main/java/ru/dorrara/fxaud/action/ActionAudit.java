/*
 * Holds resources shared by the audit actions in this package. A resource bundle is looked up once
 * for this class, package-private getters return the five tooltip texts, and one icon descriptor
 * gives each action the same icon.
 */
package ru.dorrara.fxaud.action;

import java.util.ResourceBundle;

import ru.dorrara.fx.form.AbstractBaseController;
import ru.dorrara.icons.IconDescriptor;
import ru.dorrara.icons.IconDescriptorBuilder;
import ru.dorrara.icons.enums.FontAwesome;

/**
 * Действия аудита. Общие ресурсы<BR>
 *
 */
public class ActionAudit {

    /**
     * Initialised when the class is first used; a key absent from the bundle makes getString throw
     * MissingResourceException when the corresponding action is constructed.
     */
    protected static final ResourceBundle BUNDLE = AbstractBaseController.getResourceBundle(ActionAudit.class);

    static String getTooltipLists() {
        return BUNDLE.getString("TOOLTIP_LISTS");
    }

    static String getTooltipAny() {
        return BUNDLE.getString("TOOLTIP_ANY");
    }

    static String getTooltipCus() {
        return BUNDLE.getString("TOOLTIP_CUS");
    }

    static String getTooltipTrn() {
        return BUNDLE.getString("TOOLTIP_TRN");
    }

    static String getTooltipAcc() {
        return BUNDLE.getString("TOOLTIP_ACC");
    }

    static IconDescriptor<?> getIconDescriptor() {
        // Builds a new descriptor on every call, so each action owns its own instance.
        return new IconDescriptorBuilder(FontAwesome.fa_user_secret, "info1").build();
    }
}
