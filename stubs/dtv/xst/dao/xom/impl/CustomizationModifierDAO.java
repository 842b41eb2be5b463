// Stand-in for the host's DAO behind CustomizationModifier models.
package dtv.xst.dao.xom.impl;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class CustomizationModifierDAO {

    private Long organizationId;
    private String orderId;
    private Long sequence;
    private String detailLineNumber;
    private Long modSequence;
    private String customizationCode;
    private String customizationMessage;
}
