// Stand-in for the host's DAO behind CountryReturnMap models.
package dtv.xst.dao.com.impl;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class CountryReturnMapDAO {

    private Long organizationId;
    private String purchasedFrom;
    private String returnTo;
    private Boolean disallowCrossBorderFlag;
}
