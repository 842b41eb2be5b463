// Stand-in for the host's DAO behind Measurement models.
package dtv.xst.dao.com.impl;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class MeasurementDAO {

    private Long organizationId;
    private String dimension;
    private String code;
    private String name;
    private String symbol;
    private String factor;
    private String qtyScale;
}
