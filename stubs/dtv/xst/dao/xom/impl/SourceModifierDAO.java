// Stand-in for the host's DAO behind SourceModifier models.
package dtv.xst.dao.xom.impl;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class SourceModifierDAO {

    private Long organizationId;
    private String orderId;
    private Long sequence;
    private String detailLineNumber;
    private String locationId;
    private String locationType;
    private String locationName1;
    private String locationName2;
    private String telephone1;
    private String emailAddress;
    private Long addressSequence;
}
