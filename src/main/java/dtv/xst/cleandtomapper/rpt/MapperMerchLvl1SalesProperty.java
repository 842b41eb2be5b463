/*
 * Maps one merchandise level 1 sales property between its DTO and its persistence model. The
 * property is keyed by the parent sales row's five key fields plus a property code, and carries a
 * type and string, date and decimal values. dtoToModel builds or accepts the id, obtains a model
 * when none is given, and writes every field onto the DAO. modelToDto copies them back into a
 * given or new DTO. MapperMerchLvl1Sales calls it for each child in a sales row's property list.
 */
package dtv.xst.cleandtomapper.rpt;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.rpt.MerchLvl1SalesProperty;
import dtv.xst.dao.rpt.IMerchLvl1SalesProperty;
import dtv.xst.dao.rpt.MerchLvl1SalesPropertyId;
import dtv.xst.dao.rpt.impl.MerchLvl1SalesPropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

public class MapperMerchLvl1SalesProperty extends AbstractCleanDTOMapper {
    
    private static AtomicReference<MapperMerchLvl1SalesProperty> ATOMICINSTANCE = new AtomicReference<>();

    /**
     * compareAndSet keeps only the first mapper stored; a thread that loses the race discards its
     * own and returns the stored one.
     */
    public static MapperMerchLvl1SalesProperty getInstance() {
        MapperMerchLvl1SalesProperty mapper = ATOMICINSTANCE.get();
        if (mapper == null) {
            mapper = new MapperMerchLvl1SalesProperty();
            if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
                return ATOMICINSTANCE.get();
            }
        }
        return mapper;
    }
    
    /**
     * MapperMerchLvl1Sales matches existing children by this six-part id, so all six fields must
     * equal the stored child's for it to be reused.
     */
    public MerchLvl1SalesPropertyId createModelId(MerchLvl1SalesProperty argDto) throws Exception {
        MerchLvl1SalesPropertyId id = new MerchLvl1SalesPropertyId();
        id.setOrganizationId(argDto.getOrganizationId());
        id.setRetailLocationId(argDto.getRetailLocationId());
        id.setBusinessDate(argDto.getBusinessDate());
        id.setWorkstationId(argDto.getWorkstationId());
        id.setMerch_level_1(argDto.getMerch_level_1());
        id.setPropertyCode(argDto.getPropertyCode());
        
        return id;
    }

    public IMerchLvl1SalesProperty dtoToModel(MerchLvl1SalesProperty argDto) throws Exception {
        return dtoToModel(argDto, null, null);
    }

    public IMerchLvl1SalesProperty dtoToModel(MerchLvl1SalesProperty argDto, IMerchLvl1SalesProperty argModel, MerchLvl1SalesPropertyId argModelId) throws Exception {
        return dtoToModelImpl(argDto, argModel, argModelId);
    }

    protected IMerchLvl1SalesProperty dtoToModelImpl(MerchLvl1SalesProperty argDto, IMerchLvl1SalesProperty argModel, MerchLvl1SalesPropertyId argModelId)
        throws Exception
    {
        if(argDto == null) {
            return null;
        }

        // An id passed by the caller is used as is; otherwise one is derived from the DTO.
        MerchLvl1SalesPropertyId modelId = (argModelId != null) ? argModelId : createModelId(argDto);

        if (argModel == null) {
            argModel = procureModel(modelId, IMerchLvl1SalesProperty.class);
        }

        super.dtoToModelImpl(argDto, argModel, modelId);

        // The cast requires an IDataModelImpl backed by a MerchLvl1SalesPropertyDAO; other models
        // fail with ClassCastException.
        MerchLvl1SalesPropertyDAO theDao = (MerchLvl1SalesPropertyDAO)((IDataModelImpl)argModel).getDAO();
        theDao.setOrganizationId(argDto.getOrganizationId());
        theDao.setRetailLocationId(argDto.getRetailLocationId());
        theDao.setBusinessDate(argDto.getBusinessDate());
        theDao.setWorkstationId(argDto.getWorkstationId());
        theDao.setMerch_level_1(argDto.getMerch_level_1());
        theDao.setPropertyCode(argDto.getPropertyCode());
        // The type and all three value fields are copied as given, whichever value the type refers
        // to.
        theDao.setType(argDto.getType());
        theDao.setStringValue(argDto.getStringValue());
        theDao.setDateValue(argDto.getDateValue());
        theDao.setDecimalValue(argDto.getDecimalValue());

        return argModel;
    }

    public MerchLvl1SalesProperty modelToDto(IMerchLvl1SalesProperty argModel) throws Exception {
        return modelToDtoImpl(argModel, null);
    }

    protected MerchLvl1SalesProperty modelToDtoImpl(IMerchLvl1SalesProperty argModel, MerchLvl1SalesProperty argDto) throws Exception {
        if (argModel == null) {
            return null;
        }

        // The public modelToDto always passes null here, so it gets a fresh DTO; a supplied one is
        // overwritten field by field and returned.
        if (argDto == null) {
            argDto = new MerchLvl1SalesProperty();
        }

        super.modelToDtoImpl(argModel, argDto);

        MerchLvl1SalesPropertyDAO theDao = (MerchLvl1SalesPropertyDAO)((IDataModelImpl)argModel).getDAO();
        argDto.setOrganizationId(theDao.getOrganizationId());
        argDto.setRetailLocationId(theDao.getRetailLocationId());
        argDto.setBusinessDate(theDao.getBusinessDate());
        argDto.setWorkstationId(theDao.getWorkstationId());
        argDto.setMerch_level_1(theDao.getMerch_level_1());
        argDto.setPropertyCode(theDao.getPropertyCode());
        argDto.setType(theDao.getType());
        argDto.setStringValue(theDao.getStringValue());
        argDto.setDateValue(theDao.getDateValue());
        argDto.setDecimalValue(theDao.getDecimalValue());

        return argDto;
    }

}
