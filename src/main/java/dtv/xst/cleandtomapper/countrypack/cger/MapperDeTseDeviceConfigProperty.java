/*
 * Converts one TSE device configuration property between its DTO and its persistence model, keyed
 * by organization, retail location, TSE sequence and property code. dtoToModelImpl takes or
 * derives the key and obtains a model when none is given. It then writes the key, the type and the
 * string, date and decimal values onto the DAO, and modelToDtoImpl reads the same fields back.
 * MapperDeTseDeviceConfig calls it for each child, passing the existing child model whenever one
 * matches the key.
 */
package dtv.xst.cleandtomapper.countrypack.cger;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.countrypack.cger.DeTseDeviceConfigProperty;
import dtv.xst.dao.countrypack.cger.DeTseDeviceConfigPropertyId;
import dtv.xst.dao.countrypack.cger.IDeTseDeviceConfigProperty;
import dtv.xst.dao.countrypack.cger.impl.DeTseDeviceConfigPropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

public class MapperDeTseDeviceConfigProperty extends AbstractCleanDTOMapper
{
    /**
     * One shared instance, filled on the first getInstance call and never cleared here.
     */
    private static AtomicReference<MapperDeTseDeviceConfigProperty>	ATOMICINSTANCE	= new AtomicReference<>();

    public static MapperDeTseDeviceConfigProperty getInstance()
    {
        MapperDeTseDeviceConfigProperty mapper = ATOMICINSTANCE.get();

        if (mapper == null)
        {
            mapper = new MapperDeTseDeviceConfigProperty();

            // On losing a race, the instance stored by the other thread is kept and this one is
            // discarded.
            if (!ATOMICINSTANCE.compareAndSet(null, mapper))
            {
                return ATOMICINSTANCE.get();
            }
        }

        return mapper;
    }
    
    /**
     * MapperDeTseDeviceConfig uses this same method to look up existing children, so any key field
     * added here changes which children match. The DTO must be non-null.
     */
    public DeTseDeviceConfigPropertyId createModelId(DeTseDeviceConfigProperty argDto) throws Exception
    {
        DeTseDeviceConfigPropertyId id = new DeTseDeviceConfigPropertyId();
        id.setOrganizationId(argDto.getOrganizationId());
        id.setRetailLocationId(argDto.getRetailLocationId());
        id.setTseSequence(argDto.getTseSequence());
        id.setPropertyCode(argDto.getPropertyCode());

        return id;
    }

    public IDeTseDeviceConfigProperty dtoToModel(DeTseDeviceConfigProperty argDto) throws Exception
    {
        return dtoToModel(argDto, null, null);
    }

    public IDeTseDeviceConfigProperty dtoToModel(DeTseDeviceConfigProperty argDto, IDeTseDeviceConfigProperty argModel,
            DeTseDeviceConfigPropertyId argModelId) throws Exception
    {
        return dtoToModelImpl(argDto, argModel, argModelId);
    }
    
    protected IDeTseDeviceConfigProperty dtoToModelImpl(DeTseDeviceConfigProperty argDto, IDeTseDeviceConfigProperty argModel,
              DeTseDeviceConfigPropertyId argModelId) throws Exception
    {
        if (argDto == null)
        {
            return null;
        }

        // When the parent passes the key it already built, no second key is created.
        DeTseDeviceConfigPropertyId modelId = argModelId != null ? argModelId : createModelId(argDto);

        if (argModel == null)
        {
            // Reached when the parent found no existing child with this key, or when a caller
            // passes no model.
            argModel = procureModel(modelId, IDeTseDeviceConfigProperty.class);
        }

        super.dtoToModelImpl(argDto, argModel, modelId);

        DeTseDeviceConfigPropertyDAO theDao = (DeTseDeviceConfigPropertyDAO) ((IDataModelImpl) argModel).getDAO();

           // Key fields come from the DTO even when a different argModelId was passed in.
           theDao.setOrganizationId(argDto.getOrganizationId());
            theDao.setRetailLocationId(argDto.getRetailLocationId());
            theDao.setTseSequence(argDto.getTseSequence());
            theDao.setPropertyCode(argDto.getPropertyCode());
            // All three value fields are copied regardless of the type value; nothing here chooses
            // one of them by type.
            theDao.setType(argDto.getType());
            theDao.setStringValue(argDto.getStringValue());
            theDao.setDateValue(argDto.getDateValue());
            theDao.setDecimalValue(argDto.getDecimalValue());

        return argModel;
    }

	public DeTseDeviceConfigProperty modelToDto(IDeTseDeviceConfigProperty argModel) throws Exception
    {
        return modelToDtoImpl(argModel, null);
    }

    protected DeTseDeviceConfigProperty modelToDtoImpl(IDeTseDeviceConfigProperty argModel, DeTseDeviceConfigProperty argDto) throws Exception
    {
        // For a null model this returns null, and the parent's list loop adds that null entry
        // unchanged.
        if (argModel == null)
        {
            return null;
        }

        if (argDto == null) 
        {
            argDto = new DeTseDeviceConfigProperty();
        }

        super.modelToDtoImpl(argModel, argDto);

        DeTseDeviceConfigPropertyDAO theDao = (DeTseDeviceConfigPropertyDAO) ((IDataModelImpl) argModel).getDAO();

         argDto.setOrganizationId(theDao.getOrganizationId());
            argDto.setRetailLocationId(theDao.getRetailLocationId());
            argDto.setTseSequence(theDao.getTseSequence());
            argDto.setPropertyCode(theDao.getPropertyCode());
            argDto.setType(theDao.getType());
            argDto.setStringValue(theDao.getStringValue());
            argDto.setDateValue(theDao.getDateValue());
            argDto.setDecimalValue(theDao.getDecimalValue());


        return argDto;
    }

}
