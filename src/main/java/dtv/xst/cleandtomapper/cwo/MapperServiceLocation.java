/*
 * Maps service location DTOs to persistence models and back, copying the location's columns
 * through its DAO. It hands the address to the address mapper and each property record to the
 * service location property mapper. Incoming properties are matched to existing property models by
 * id, so those are updated rather than procured again, and the model's list is rebuilt in DTO
 * order. The outgoing direction builds a new DTO with a fresh property list, and adds an address
 * DTO only when the model has an address.
 */
package dtv.xst.cleandtomapper.cwo;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.com.Address;
import dtv.xst.cleandto.cwo.ServiceLocation;
import dtv.xst.cleandto.cwo.ServiceLocationProperty;
import dtv.xst.cleandtomapper.com.MapperAddress;
import dtv.xst.dao.com.IAddress;
import dtv.xst.dao.cwo.IServiceLocation;
import dtv.xst.dao.cwo.IServiceLocationProperty;
import dtv.xst.dao.cwo.ServiceLocationId;
import dtv.xst.dao.cwo.ServiceLocationPropertyId;
import dtv.xst.dao.cwo.impl.ServiceLocationDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

/**
 * This is intended to be a immutable component so there is only one instance of the mapper needed for the application.
 */
public class MapperServiceLocation extends AbstractCleanDTOMapper {

    /**
     * Shared mapper reference, empty until getInstance publishes the first instance.
     */
    private static AtomicReference<MapperServiceLocation> ATOMICINSTANCE = new AtomicReference<>();

    /**
     * Concurrent first calls may each build a mapper, but only one compareAndSet succeeds, and the
     * losing caller returns the stored winner instead of its own.
     */
    public static MapperServiceLocation getInstance() {
        MapperServiceLocation mapper = ATOMICINSTANCE.get();
        if (mapper == null) {
            mapper = new MapperServiceLocation();
            if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
                // another mapper was set! use it
                return ATOMICINSTANCE.get();
            }
        }
        return mapper;
    }

    public MapperServiceLocation() {
    }

    /**
     * A service location is keyed only by organization and service location id.
     */
    public ServiceLocationId createModelId(ServiceLocation argDto) throws Exception {
        ServiceLocationId id = new ServiceLocationId();
		id.setOrganizationId(argDto.getOrganizationId());
		id.setServiceLocationId(argDto.getServiceLocationId());
		return id;
    }

	public IServiceLocation dtoToModel(ServiceLocation argDto) throws Exception {
		return dtoToModel(argDto, null, null);
	}
	
	public IServiceLocation dtoToModel(ServiceLocation argDto, IServiceLocation argModel, ServiceLocationId argModelId) throws Exception {
		return dtoToModelImpl(argDto, argModel, argModelId);
	}

    @SuppressWarnings("unchecked")
    protected IServiceLocation dtoToModelImpl(ServiceLocation argDto, IServiceLocation argModel, ServiceLocationId argModelId) throws Exception {
        if (argDto == null) {
            return null;
        }

        // A supplied id overrides the DTO's two key fields.
        ServiceLocationId modelId = (argModelId != null) ? argModelId : createModelId(argDto);
        if (argModel == null) {
            argModel = procureModel(modelId, IServiceLocation.class);
        }

        super.dtoToModelImpl(argDto, argModel, modelId);

        // The cast requires a model backed by ServiceLocationDAO.
        ServiceLocationDAO theDao = (ServiceLocationDAO) ((IDataModelImpl) argModel).getDAO();
		theDao.setOrganizationId(argDto.getOrganizationId());
		theDao.setServiceLocationId(argDto.getServiceLocationId());
		theDao.setOrgCode(argDto.getOrgCode());
		theDao.setOrgValue(argDto.getOrgValue());
		theDao.setServiceLocDescription(argDto.getServiceLocDescription());
		theDao.setPartyId(argDto.getPartyId());
		// The address id column is copied as given; the nested address object is mapped separately
		// below.
		theDao.setAddressId(argDto.getAddressId());

        // address
        Address address = argDto.getAddress();
        if (address != null) {
            argModel.setAddress(MapperAddress.getInstance().dtoToModel(address));
        }
        // processing properties model list
        final Map<ServiceLocationPropertyId, IServiceLocationProperty> mapOfServiceLocationPropertyModelsById =
                ((List<IServiceLocationProperty>) argModel.getProperties()).stream().collect(Collectors.toMap(e -> (ServiceLocationPropertyId) e.getObjectId(), e -> e));
        argModel.getProperties().clear();
        // For each DTO property, the id from its keys selects the matching existing model, or
        // null, which makes the property mapper procure one. A property present on the model but
        // absent from the DTO is not re-added, so the rebuilt list holds exactly the DTO's
        // entries.
        for (ServiceLocationProperty dtoServiceLocationProperty : argDto.getProperties()) {
            MapperServiceLocationProperty mapperServiceLocationProperty = MapperServiceLocationProperty.getInstance();
            ServiceLocationPropertyId relModelId = mapperServiceLocationProperty.createModelId(dtoServiceLocationProperty);
            IServiceLocationProperty modelServiceLocationProperty =
                    mapperServiceLocationProperty.dtoToModel(dtoServiceLocationProperty, mapOfServiceLocationPropertyModelsById.get(relModelId), relModelId);
            argModel.addServiceLocationProperty(modelServiceLocationProperty);
        }

        return argModel;
    }

	public ServiceLocation modelToDto(IServiceLocation argModel) throws Exception {
		return modelToDtoImpl(argModel, null);
	}
	
    protected ServiceLocation modelToDtoImpl(IServiceLocation argModel, ServiceLocation argDto) throws Exception {
        if (argModel == null) {
            return null;
        }
        if (argDto == null) {
            argDto = new ServiceLocation();
        }

        super.modelToDtoImpl(argModel, argDto);

        ServiceLocationDAO theDao = (ServiceLocationDAO) ((IDataModelImpl) argModel).getDAO();

		argDto.setOrganizationId(theDao.getOrganizationId());
		argDto.setServiceLocationId(theDao.getServiceLocationId());
		argDto.setOrgCode(theDao.getOrgCode());
		argDto.setOrgValue(theDao.getOrgValue());
		argDto.setServiceLocDescription(theDao.getServiceLocDescription());
		argDto.setPartyId(theDao.getPartyId());
		argDto.setAddressId(theDao.getAddressId());

		// Without a model address, the DTO's address is left unset, which is null for a newly
		// created DTO.
		IAddress address = argModel.getAddress();
        if (address != null) {
            argDto.setAddress(MapperAddress.getInstance().modelToDto(address));
        }
        // The DTO gets a new property list in the model's order, empty when the model has none.
        List<ServiceLocationProperty> listServiceLocationProperty = new ArrayList<>();

        for (IServiceLocationProperty modelServiceLocationProperty : argModel.getProperties()) {
            listServiceLocationProperty.add(MapperServiceLocationProperty.getInstance().modelToDto(modelServiceLocationProperty));
        }
        argDto.setProperties(listServiceLocationProperty);

        return argDto;
    }
}
