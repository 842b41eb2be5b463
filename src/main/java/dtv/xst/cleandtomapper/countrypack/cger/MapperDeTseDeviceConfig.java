/*
 * Converts a TSE device configuration record, with its list of property children, between its DTO
 * form and its persistence model. dtoToModelImpl takes or builds the record key and obtains a
 * model when none is given. It then writes every scalar field onto the model's DAO and rebuilds
 * the child list: each DTO property is matched to an existing child model by key and handed to
 * MapperDeTseDeviceConfigProperty. modelToDtoImpl runs the reverse path, reading the DAO and
 * converting each child through the same property mapper. All callers share the one instance
 * returned by getInstance.
 */
package dtv.xst.cleandtomapper.countrypack.cger;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.countrypack.cger.DeTseDeviceConfig;
import dtv.xst.cleandto.countrypack.cger.DeTseDeviceConfigProperty;
import dtv.xst.dao.countrypack.cger.DeTseDeviceConfigId;
import dtv.xst.dao.countrypack.cger.DeTseDeviceConfigPropertyId;
import dtv.xst.dao.countrypack.cger.IDeTseDeviceConfig;
import dtv.xst.dao.countrypack.cger.IDeTseDeviceConfigProperty;
import dtv.xst.dao.countrypack.cger.impl.DeTseDeviceConfigDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

public class MapperDeTseDeviceConfig extends AbstractCleanDTOMapper
{
    /**
     * Holds the shared mapper. It starts null, is filled once by getInstance, and nothing in this
     * class resets it.
     */
    private static AtomicReference<MapperDeTseDeviceConfig>	ATOMICINSTANCE	= new AtomicReference<>();

    public static MapperDeTseDeviceConfig getInstance()
    {
        MapperDeTseDeviceConfig mapper = ATOMICINSTANCE.get();

        if (mapper == null)
        {
            mapper = new MapperDeTseDeviceConfig();

            // If another thread stored its instance between the get above and this
            // compare-and-set, the mapper just built is dropped and the stored one is returned, so
            // every caller gets the same object.
            if (!ATOMICINSTANCE.compareAndSet(null, mapper))
            {
                return ATOMICINSTANCE.get();
            }
        }

        return mapper;
    }
    
    /**
     * Builds the three-part key (organization, retail location, TSE sequence) from the DTO. The
     * DTO must be non-null; dtoToModelImpl only calls this after its own null check.
     */
    public DeTseDeviceConfigId createModelId(DeTseDeviceConfig argDto) throws Exception
    {
        DeTseDeviceConfigId id = new DeTseDeviceConfigId();
        id.setOrganizationId(argDto.getOrganizationId());
        id.setRetailLocationId(argDto.getRetailLocationId());
        id.setTseSequence(argDto.getTseSequence());

        return id;
    }

    public IDeTseDeviceConfig dtoToModel(DeTseDeviceConfig argDto) throws Exception
    {
        return dtoToModel(argDto, null, null);
    }

    /**
     * Lets a caller supply an existing model and key to update in place. Either may be null, in
     * which case dtoToModelImpl derives it.
     */
    public IDeTseDeviceConfig dtoToModel(DeTseDeviceConfig argDto, IDeTseDeviceConfig argModel,
            DeTseDeviceConfigId argModelId) throws Exception
    {
        return dtoToModelImpl(argDto, argModel, argModelId);
    }
    
    @SuppressWarnings("unchecked")
    protected IDeTseDeviceConfig dtoToModelImpl(DeTseDeviceConfig argDto, IDeTseDeviceConfig argModel,
              DeTseDeviceConfigId argModelId) throws Exception
    {
        if (argDto == null)
        {
            return null;
        }

        // A supplied key takes precedence over one derived from the DTO, and it is the key passed
        // to both procureModel and the superclass.
        DeTseDeviceConfigId modelId = argModelId != null ? argModelId : createModelId(argDto);

        if (argModel == null)
        {
            // Reached only when no model was passed in; the inherited procureModel obtains one for
            // the key.
            argModel = procureModel(modelId, IDeTseDeviceConfig.class);
        }

        // The inherited step runs before the DAO writes below, so where both set the same field,
        // the value written by this method is the one left.
        super.dtoToModelImpl(argDto, argModel, modelId);

        // Both casts throw ClassCastException if the model is not an IDataModelImpl backed by this
        // DAO type.
        DeTseDeviceConfigDAO theDao = (DeTseDeviceConfigDAO) ((IDataModelImpl) argModel).getDAO();

           // Key fields are copied from the DTO, not from argModelId, so a caller-supplied key
           // that differs from the DTO does not change the DAO's key values.
           theDao.setOrganizationId(argDto.getOrganizationId());
            theDao.setRetailLocationId(argDto.getRetailLocationId());
            theDao.setTseSequence(argDto.getTseSequence());
            theDao.setTseName(argDto.getTseName());
            theDao.setTseType(argDto.getTseType());
            theDao.setTseConfig(argDto.getTseConfig());
            theDao.setTseAdminPuk(argDto.getTseAdminPuk());
            theDao.setTseAdminPin(argDto.getTseAdminPin());
            theDao.setTseTimePin(argDto.getTseTimePin());
            theDao.setTseSharedKey(argDto.getTseSharedKey());
            theDao.setTseSerialNumber(argDto.getTseSerialNumber());
            theDao.setTsePublicKey(argDto.getTsePublicKey());
            theDao.setTseCertificateExpiryDate(argDto.getTseCertificateExpiryDate());
            theDao.setTseCertificate(argDto.getTseCertificate());
            theDao.setTseSignatureAlgo(argDto.getTseSignatureAlgo());
            theDao.setTseDateFormat(argDto.getTseDateFormat());
            theDao.setTseProcessDataEncoding(argDto.getTseProcessDataEncoding());
            theDao.setTseInitializationStatus(argDto.getTseInitializationStatus());
            theDao.setTseStatus(argDto.getTseStatus());
            theDao.setVoidFlag(argDto.getVoidFlag());
				// The existing children are indexed by key before the list is cleared, so matching
				// ones can be updated instead of recreated. Collectors.toMap throws
				// IllegalStateException if two children share a key.
				Map<DeTseDeviceConfigPropertyId, IDeTseDeviceConfigProperty> mapOfDeTseDeviceConfigPropertyModelsById = 
						(Map<DeTseDeviceConfigPropertyId, IDeTseDeviceConfigProperty>) argModel.getProperties().stream().collect(
								Collectors.toMap(e -> (DeTseDeviceConfigPropertyId)e.getObjectId(), e -> e));

				// This empties the model's own list, and only children that have a DTO counterpart
				// are added back. Example: the model holds codes A and B and the DTO holds B and
				// C; afterwards B is the updated existing model, C is newly obtained, and A is no
				// longer in the list.
				argModel.getProperties().clear();

				for(DeTseDeviceConfigProperty dtoDeTseDeviceConfigProperty : argDto.getProperties())
				{
					MapperDeTseDeviceConfigProperty mapperDeTseDeviceConfigProperty = MapperDeTseDeviceConfigProperty.getInstance();
					DeTseDeviceConfigPropertyId relModelId = mapperDeTseDeviceConfigProperty.createModelId(dtoDeTseDeviceConfigProperty);
					// A null lookup, meaning no existing child has this key, makes the property
					// mapper obtain a new model.
					IDeTseDeviceConfigProperty modelDeTseDeviceConfigProperty = mapperDeTseDeviceConfigProperty.dtoToModel(dtoDeTseDeviceConfigProperty, mapOfDeTseDeviceConfigPropertyModelsById.get(relModelId), relModelId);
					argModel.addDeTseDeviceConfigProperty(modelDeTseDeviceConfigProperty);
				}

        return argModel;
    }

	public DeTseDeviceConfig modelToDto(IDeTseDeviceConfig argModel) throws Exception
    {
        return modelToDtoImpl(argModel, null);
    }

    protected DeTseDeviceConfig modelToDtoImpl(IDeTseDeviceConfig argModel, DeTseDeviceConfig argDto) throws Exception
    {
        if (argModel == null)
        {
            return null;
        }

        if (argDto == null) 
        {
            argDto = new DeTseDeviceConfig();
        }

        super.modelToDtoImpl(argModel, argDto);

        // Same cast as in dtoToModelImpl, with the same failure for any other model
        // implementation.
        DeTseDeviceConfigDAO theDao = (DeTseDeviceConfigDAO) ((IDataModelImpl) argModel).getDAO();

         argDto.setOrganizationId(theDao.getOrganizationId());
            argDto.setRetailLocationId(theDao.getRetailLocationId());
            argDto.setTseSequence(theDao.getTseSequence());
            argDto.setTseName(theDao.getTseName());
            argDto.setTseType(theDao.getTseType());
            argDto.setTseConfig(theDao.getTseConfig());
            argDto.setTseAdminPuk(theDao.getTseAdminPuk());
            argDto.setTseAdminPin(theDao.getTseAdminPin());
            argDto.setTseTimePin(theDao.getTseTimePin());
            argDto.setTseSharedKey(theDao.getTseSharedKey());
            argDto.setTseSerialNumber(theDao.getTseSerialNumber());
            argDto.setTsePublicKey(theDao.getTsePublicKey());
            argDto.setTseCertificateExpiryDate(theDao.getTseCertificateExpiryDate());
            argDto.setTseCertificate(theDao.getTseCertificate());
            argDto.setTseSignatureAlgo(theDao.getTseSignatureAlgo());
            argDto.setTseDateFormat(theDao.getTseDateFormat());
            argDto.setTseProcessDataEncoding(theDao.getTseProcessDataEncoding());
            argDto.setTseInitializationStatus(theDao.getTseInitializationStatus());
            argDto.setTseStatus(theDao.getTseStatus());
            argDto.setVoidFlag(theDao.getVoidFlag());
			// A fresh list replaces the DTO's properties instead of merging with them, and
			// children keep the model's iteration order.
			List<DeTseDeviceConfigProperty> listDeTseDeviceConfigProperty = new ArrayList<>();

			for(IDeTseDeviceConfigProperty modelDeTseDeviceConfigProperty : argModel.getProperties())
			{
				listDeTseDeviceConfigProperty.add(MapperDeTseDeviceConfigProperty.getInstance().modelToDto(modelDeTseDeviceConfigProperty));
			}
			
			argDto.setProperties(listDeTseDeviceConfigProperty);


        return argDto;
    }

}
