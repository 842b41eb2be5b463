// Stand-in for the host's DAO behind DealDocumentXref models.
package dtv.xst.dao.prc.impl;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class DealDocumentXrefDAO {

    private Long organizationId;
    private String dealId;
    private String seriesId;
    private String documentType;
    private String orgCode;
    private String orgValue;
}
