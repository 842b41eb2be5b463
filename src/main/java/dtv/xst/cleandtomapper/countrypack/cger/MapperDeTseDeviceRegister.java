/*
 * Converts a TSE device register record, identified by organization, retail location and
 * workstation, between its DTO and its persistence model, together with its property children.
 * dtoToModelImpl takes or builds the key and obtains a model when none is supplied. It copies the
 * workstation's TSE sequence and void flag onto the DAO, then rebuilds the child list by reusing
 * existing child models whose key matches a DTO property. modelToDtoImpl reads the DAO back and
 * converts each child through MapperDeTseDeviceRegisterProperty. getInstance hands every caller
 * the same mapper.
 */
package dtv.xst.cleandtomapper.countrypack.cger;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.countrypack.cger.DeTseDeviceRegister;
import dtv.xst.cleandto.countrypack.cger.DeTseDeviceRegisterProperty;
import dtv.xst.dao.countrypack.cger.DeTseDeviceRegisterId;
import dtv.xst.dao.countrypack.cger.DeTseDeviceRegisterPropertyId;
import dtv.xst.dao.countrypack.cger.IDeTseDeviceRegister;
import dtv.xst.dao.countrypack.cger.IDeTseDeviceRegisterProperty;
import dtv.xst.dao.countrypack.cger.impl.DeTseDeviceRegisterDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

public class MapperDeTseDeviceRegister extends AbstractCleanDTOMapper
{
    /**
     * The shared mapper, null until the first getInstance call stores one.
     */
    private static AtomicReference<MapperDeTseDeviceRegister>	ATOMICINSTANCE	= new AtomicReference<>();

    public static MapperDeTseDeviceRegister getInstance()
    {
        MapperDeTseDeviceRegister mapper = ATOMICINSTANCE.get();

        if (mapper == null)
        {
            mapper = new MapperDeTseDeviceRegister();

            // Only the first compare-and-set succeeds; a thread that loses returns the winner's
            // instance, so at most one mapper is ever stored.
            if (!ATOMICINSTANCE.compareAndSet(null, mapper))
            {
                return ATOMICINSTANCE.get();
            }
        }

        return mapper;
    }
    
    /**
     * The key is organization, retail location and workstation; the TSE sequence is a plain field,
     * not part of the key. The DTO must be non-null.
     */
    public DeTseDeviceRegisterId createModelId(DeTseDeviceRegister argDto) throws Exception
    {
        DeTseDeviceRegisterId id = new DeTseDeviceRegisterId();
        id.setOrganizationId(argDto.getOrganizationId());
        id.setRetailLocationId(argDto.getRetailLocationId());
        id.setWorkstationId(argDto.getWorkstationId());

        return id;
    }

    public IDeTseDeviceRegister dtoToModel(DeTseDeviceRegister argDto) throws Exception
    {
        return dtoToModel(argDto, null, null);
    }

    public IDeTseDeviceRegister dtoToModel(DeTseDeviceRegister argDto, IDeTseDeviceRegister argModel,
            DeTseDeviceRegisterId argModelId) throws Exception
    {
        return dtoToModelImpl(argDto, argModel, argModelId);
    }
    
    @SuppressWarnings("unchecked")
    protected IDeTseDeviceRegister dtoToModelImpl(DeTseDeviceRegister argDto, IDeTseDeviceRegister argModel,
              DeTseDeviceRegisterId argModelId) throws Exception
    {
        if (argDto == null)
        {
            return null;
        }

        // A key passed by the caller is used as is; otherwise it is built from the DTO.
        DeTseDeviceRegisterId modelId = argModelId != null ? argModelId : createModelId(argDto);

        if (argModel == null)
        {
            // Only when no model was passed in is one obtained for the key through the inherited
            // procureModel.
            argModel = procureModel(modelId, IDeTseDeviceRegister.class);
        }

        super.dtoToModelImpl(argDto, argModel, modelId);

        // Throws ClassCastException if the model is not an IDataModelImpl backed by this DAO type.
        DeTseDeviceRegisterDAO theDao = (DeTseDeviceRegisterDAO) ((IDataModelImpl) argModel).getDAO();

           // The DAO's key fields come from the DTO, so they follow the DTO even if argModelId
           // names a different record.
           theDao.setOrganizationId(argDto.getOrganizationId());
            theDao.setRetailLocationId(argDto.getRetailLocationId());
            theDao.setWorkstationId(argDto.getWorkstationId());
            theDao.setTseSequence(argDto.getTseSequence());
            theDao.setVoidFlag(argDto.getVoidFlag());
				// Indexing must happen before the clear below, or every existing child would be
				// lost and re-obtained. Two children with the same key make Collectors.toMap throw
				// IllegalStateException.
				Map<DeTseDeviceRegisterPropertyId, IDeTseDeviceRegisterProperty> mapOfDeTseDeviceRegisterPropertyModelsById = 
						(Map<DeTseDeviceRegisterPropertyId, IDeTseDeviceRegisterProperty>) argModel.getProperties().stream().collect(
								Collectors.toMap(e -> (DeTseDeviceRegisterPropertyId)e.getObjectId(), e -> e));

				// After this, the list holds only children that appear in the DTO. Example: the
				// model has codes X and Y and the DTO has Y; the result holds the updated Y model,
				// and X is dropped.
				argModel.getProperties().clear();

				for(DeTseDeviceRegisterProperty dtoDeTseDeviceRegisterProperty : argDto.getProperties())
				{
					MapperDeTseDeviceRegisterProperty mapperDeTseDeviceRegisterProperty = MapperDeTseDeviceRegisterProperty.getInstance();
					DeTseDeviceRegisterPropertyId relModelId = mapperDeTseDeviceRegisterProperty.createModelId(dtoDeTseDeviceRegisterProperty);
					// The lookup returns null for a property with no existing child, and the
					// property mapper then obtains a new model for relModelId.
					IDeTseDeviceRegisterProperty modelDeTseDeviceRegisterProperty = mapperDeTseDeviceRegisterProperty.dtoToModel(dtoDeTseDeviceRegisterProperty, mapOfDeTseDeviceRegisterPropertyModelsById.get(relModelId), relModelId);
					argModel.addDeTseDeviceRegisterProperty(modelDeTseDeviceRegisterProperty);
				}

        return argModel;
    }

	public DeTseDeviceRegister modelToDto(IDeTseDeviceRegister argModel) throws Exception
    {
        return modelToDtoImpl(argModel, null);
    }

    protected DeTseDeviceRegister modelToDtoImpl(IDeTseDeviceRegister argModel, DeTseDeviceRegister argDto) throws Exception
    {
        if (argModel == null)
        {
            return null;
        }

        if (argDto == null) 
        {
            argDto = new DeTseDeviceRegister();
        }

        super.modelToDtoImpl(argModel, argDto);

        // Same cast as in dtoToModelImpl, so the same model types are accepted here.
        DeTseDeviceRegisterDAO theDao = (DeTseDeviceRegisterDAO) ((IDataModelImpl) argModel).getDAO();

         argDto.setOrganizationId(theDao.getOrganizationId());
            argDto.setRetailLocationId(theDao.getRetailLocationId());
            argDto.setWorkstationId(theDao.getWorkstationId());
            argDto.setTseSequence(theDao.getTseSequence());
            argDto.setVoidFlag(theDao.getVoidFlag());
			// The DTO always receives a new list here, one entry per model child and in the
			// model's order, replacing whatever properties it held.
			List<DeTseDeviceRegisterProperty> listDeTseDeviceRegisterProperty = new ArrayList<>();

			for(IDeTseDeviceRegisterProperty modelDeTseDeviceRegisterProperty : argModel.getProperties())
			{
				listDeTseDeviceRegisterProperty.add(MapperDeTseDeviceRegisterProperty.getInstance().modelToDto(modelDeTseDeviceRegisterProperty));
			}
			
			argDto.setProperties(listDeTseDeviceRegisterProperty);


        return argDto;
    }

}
