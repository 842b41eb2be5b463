// Stand-in for the host's DAO behind Carton models.
package dtv.xst.dao.inv.impl;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class CartonDAO {

    private Long organizationId;
    private Long retailLocationId;
    private String documentTypeCode;
    private String documentId;
    private String cartonId;
    private String cartonStatusCode;
    private String recordCreationType;
    private String controlNumber;
}
