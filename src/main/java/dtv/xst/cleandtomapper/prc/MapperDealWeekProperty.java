/*
 * Converts between a DealWeekProperty DTO and its IDealWeekProperty model, using one shared mapper
 * instance from getInstance. dtoToModel builds a five-part key from the DTO and reuses the
 * caller's model or gets one from procureModel. It runs the base class step and then copies every
 * field onto the model's DealWeekPropertyDAO. modelToDto does the reverse into a DTO. Both
 * directions return null for null input.
 */
package dtv.xst.cleandtomapper.prc;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.prc.DealWeekProperty;
import dtv.xst.dao.prc.DealWeekPropertyId;
import dtv.xst.dao.prc.IDealWeekProperty;
import dtv.xst.dao.prc.impl.DealWeekPropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Handle mapping between DealWeekProperty and IDealWeekProperty.
 */
public class MapperDealWeekProperty extends AbstractCleanDTOMapper {
    /**
     * Holds the one shared mapper and stays null until the first getInstance call stores an
     * instance.
     */
    private static AtomicReference<MapperDealWeekProperty> ATOMICINSTANCE = new AtomicReference<>();
    public static MapperDealWeekProperty getInstance() {
        // Attempt to get current instance.
        MapperDealWeekProperty mapper = ATOMICINSTANCE.get();

        // If null, create and set instance
        if (mapper == null) {
            mapper = new MapperDealWeekProperty();
            // Compare and set with a null, if we could not set, get existing instance.
            if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
                // Another thread stored its mapper first, so this new one is discarded and the
                // stored instance is returned, which keeps every caller on the same mapper.
                return ATOMICINSTANCE.get();
            }
        }
        return mapper;
    }

    /**
     * The key combines organization, deal, day code, start time and property code; type and the
     * three value fields are not part of it. argDto must be non-null, or the first getter call
     * throws NullPointerException.
     */
    public DealWeekPropertyId createModelId(DealWeekProperty argDto)
        throws Exception
    {
        DealWeekPropertyId id = new DealWeekPropertyId();
        id.setOrganizationId(argDto.getOrganizationId());
        id.setDealId(argDto.getDealId());
        id.setDayCode(argDto.getDayCode());
        id.setStartTime(argDto.getStartTime());
        id.setPropertyCode(argDto.getPropertyCode());
        return id;
    }

    public IDealWeekProperty dtoToModel(DealWeekProperty argDto)
        throws Exception
    {
        // A null model and id make the implementation build the id from the DTO and obtain the
        // model through procureModel.
        return dtoToModel(argDto, null, null);
    }

    public IDealWeekProperty dtoToModel(DealWeekProperty argDto,
            IDealWeekProperty argModel, DealWeekPropertyId argModelId)
        throws Exception
    {
        return dtoToModelImpl(argDto, argModel, argModelId);
    }

    protected IDealWeekProperty dtoToModelImpl(
            DealWeekProperty argDto, IDealWeekProperty argModel, DealWeekPropertyId argModelId)
        throws Exception
    {
        if (argDto == null)
        {
            return null;
        }

        // A supplied id takes precedence over one built from the DTO, but the DAO key fields below
        // are still copied from the DTO, so the two should hold the same values.
        DealWeekPropertyId modelId = argModelId != null ? argModelId : createModelId(argDto);
        if (argModel == null)
        {
            argModel = procureModel(modelId, IDealWeekProperty.class);
        }

        // The base step runs first, so if it sets any of the fields below, the DTO values written
        // afterwards win.
        super.dtoToModelImpl(argDto, argModel, modelId);
        // The model must be an IDataModelImpl backed by a DealWeekPropertyDAO; any other model
        // makes these casts throw ClassCastException.
        DealWeekPropertyDAO theDao = (DealWeekPropertyDAO) ((IDataModelImpl) argModel).getDAO();

        theDao.setOrganizationId(argDto.getOrganizationId());
        theDao.setDealId(argDto.getDealId());
        theDao.setDayCode(argDto.getDayCode());
        theDao.setStartTime(argDto.getStartTime());
        theDao.setPropertyCode(argDto.getPropertyCode());
        theDao.setType(argDto.getType());
        theDao.setStringValue(argDto.getStringValue());
        theDao.setDateValue(argDto.getDateValue());
        theDao.setDecimalValue(argDto.getDecimalValue());

        return argModel;
    }

    public DealWeekProperty modelToDto(IDealWeekProperty argModel)
        throws Exception
    {
        return modelToDtoImpl(argModel, null);
    }

    protected DealWeekProperty modelToDtoImpl(IDealWeekProperty argModel, DealWeekProperty argDto)
        throws Exception
    {
        if (argModel == null)
        {
            return null;
        }

        if (argDto == null)
        {
            argDto = new DealWeekProperty();
        }

        super.modelToDtoImpl(argModel, argDto);
        // The DTO is filled from the DAO with the same nine fields that dtoToModelImpl writes.
        DealWeekPropertyDAO theDao = (DealWeekPropertyDAO) ((IDataModelImpl) argModel).getDAO();
        argDto.setOrganizationId(theDao.getOrganizationId());
        argDto.setDealId(theDao.getDealId());
        argDto.setDayCode(theDao.getDayCode());
        argDto.setStartTime(theDao.getStartTime());
        argDto.setPropertyCode(theDao.getPropertyCode());
        argDto.setType(theDao.getType());
        argDto.setStringValue(theDao.getStringValue());
        argDto.setDateValue(theDao.getDateValue());
        argDto.setDecimalValue(theDao.getDecimalValue());

        return argDto;
    }
}
