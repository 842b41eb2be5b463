/*
 * Converts a customer item account activity between its clean DTO and its persistence model,
 * copying each field through the model's DAO. Property children are handed to
 * MapperCustomerItemAccountActivityProperty one by one. dtoToModel builds an id from the DTO's
 * five key fields unless one is given, obtains a model through procureModel when none is passed,
 * and then overwrites the DAO's fields from the DTO. modelToDto reverses the copy into a new DTO.
 * Each class hands out one shared mapper through getInstance.
 */
package dtv.xst.cleandtomapper.cat;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.cat.CustomerItemAccountActivity;
import dtv.xst.cleandto.cat.CustomerItemAccountActivityProperty;
import dtv.xst.dao.cat.CustomerItemAccountActivityId;
import dtv.xst.dao.cat.CustomerItemAccountActivityPropertyId;
import dtv.xst.dao.cat.ICustomerItemAccountActivity;
import dtv.xst.dao.cat.ICustomerItemAccountActivityProperty;
import dtv.xst.dao.cat.impl.CustomerItemAccountActivityDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

public class MapperCustomerItemAccountActivity extends AbstractCleanDTOMapper { 

	/**
	 * Holds the one shared mapper for this class; it starts empty and is filled on the first
	 * getInstance call.
	 */
	private static AtomicReference<MapperCustomerItemAccountActivity> ATOMICINSTANCE = new AtomicReference<MapperCustomerItemAccountActivity>();

	public static MapperCustomerItemAccountActivity getInstance() {

		MapperCustomerItemAccountActivity mapper = ATOMICINSTANCE
				.get();

		if (mapper == null) {
			mapper = new MapperCustomerItemAccountActivity();
			// When two threads race here, both may build a mapper, but only the first
			// compareAndSet succeeds; the loser drops its own object and returns the winner's, so
			// every caller ends up with the same instance.
			if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
				return ATOMICINSTANCE.get();
			}
		}

		return mapper;
	}

	/**
	 * The id uses only organization, account code, account id, detail number and sequence number;
	 * argDto is not null-checked, so a null DTO fails here.
	 */
	public CustomerItemAccountActivityId createModelId(CustomerItemAccountActivity argDto) throws Exception {
		CustomerItemAccountActivityId id = new CustomerItemAccountActivityId();
		id.setOrganizationId(argDto.getOrganizationId());
		id.setCustAccountCode(argDto.getCustAccountCode());
		id.setCustAccountId(argDto.getCustAccountId());
		id.setCustAccountDetailNum(argDto.getCustAccountDetailNum());
		id.setSequenceNumber(argDto.getSequenceNumber());
		return id;
	}

	/**
	 * Passing null model and id makes dtoToModelImpl derive the id from the DTO and obtain a model
	 * itself.
	 */
	public ICustomerItemAccountActivity dtoToModel(CustomerItemAccountActivity argDto) throws Exception {
		return this.dtoToModel(argDto, null, null);
	}

	public ICustomerItemAccountActivity dtoToModel(CustomerItemAccountActivity argDto,
	ICustomerItemAccountActivity argModel, CustomerItemAccountActivityId argModelId) throws Exception {
		return this.dtoToModelImpl(argDto, argModel, argModelId);
	}

	protected ICustomerItemAccountActivity dtoToModelImpl(CustomerItemAccountActivity argDto,
	ICustomerItemAccountActivity argModel, CustomerItemAccountActivityId argModelId) throws Exception {

		if(argDto == null) {
			return null;
		}

		// A caller-supplied id takes precedence, but the DAO key fields below are still set from
		// the DTO.
		CustomerItemAccountActivityId modelId = argModelId != null
			? argModelId
			: createModelId(argDto);

		if(argModel == null) {
			argModel = procureModel(modelId, ICustomerItemAccountActivity.class); 
		}
		super.dtoToModelImpl(argDto, argModel, modelId);
		// The cast requires the model to be an IDataModelImpl whose DAO is a
		// CustomerItemAccountActivityDAO; any other model type throws ClassCastException.
		CustomerItemAccountActivityDAO theDao = (CustomerItemAccountActivityDAO) ((IDataModelImpl)argModel).getDAO();
		// Every field is copied as is, so a null in the DTO clears the matching model value rather
		// than leaving it unchanged.
		theDao.setOrganizationId(argDto.getOrganizationId());
		theDao.setCustAccountCode(argDto.getCustAccountCode());
		theDao.setCustAccountId(argDto.getCustAccountId());
		theDao.setCustAccountDetailNum(argDto.getCustAccountDetailNum());
		theDao.setSequenceNumber(argDto.getSequenceNumber());
		theDao.setActivityDateTime(argDto.getActivityDateTime());
		theDao.setActivityCode(argDto.getActivityCode());
		theDao.setAccountLineItemStateCode(argDto.getAccountLineItemStateCode());
		theDao.setRetailLocationId(argDto.getRetailLocationId());
		theDao.setWorkstationId(argDto.getWorkstationId());
		theDao.setBusinessDate(argDto.getBusinessDate());
		theDao.setTransSequence(argDto.getTransSequence());
		theDao.setTransLineItemSeq(argDto.getTransLineItemSeq());
		theDao.setUnitPrice(argDto.getUnitPrice());
		theDao.setQuantity(argDto.getQuantity());
		theDao.setTypeCode(argDto.getTypeCode());
		theDao.setExtendedAmount(argDto.getExtendedAmount());
		theDao.setNetAmount(argDto.getNetAmount());
		theDao.setScheduledPickupDate(argDto.getScheduledPickupDate());
		// Existing property models are kept by id so they can be reused for matching DTOs
		Map<CustomerItemAccountActivityPropertyId, ICustomerItemAccountActivityProperty> mapOfCustomerItemAccountActivityPropertyModelsById =
		argModel.getProperties().stream().collect(
		    Collectors.toMap(e -> (CustomerItemAccountActivityPropertyId)  e.getObjectId(), e -> e));
		// The map must be built before this clear, or the existing child models could not be found
		// for reuse; Collectors.toMap throws IllegalStateException if two existing properties
		// share an id.
		argModel.getProperties().clear();
		// The child list is rebuilt only from the DTO, so model properties absent from the DTO are
		// dropped, and an empty DTO list leaves the model with none.
		for(CustomerItemAccountActivityProperty dtoCustomerItemAccountActivityProperty : 
			argDto.getProperties()){  
			MapperCustomerItemAccountActivityProperty mapperCustomerItemAccountActivityProperty = 
				MapperCustomerItemAccountActivityProperty.getInstance();
			// For example, a DTO property whose six key fields match an existing child finds that
			// model in the map, and that model is updated in place; a property with a new code
			// gets null, so the child mapper obtains a fresh model.
			CustomerItemAccountActivityPropertyId relModelId = mapperCustomerItemAccountActivityProperty.
				createModelId(dtoCustomerItemAccountActivityProperty);
			ICustomerItemAccountActivityProperty modelCustomerItemAccountActivityProperty = 
				mapperCustomerItemAccountActivityProperty.dtoToModel(dtoCustomerItemAccountActivityProperty,
					mapOfCustomerItemAccountActivityPropertyModelsById.get(relModelId), relModelId);
			// Children are re-added in the DTO's iteration order.
			argModel.addCustomerItemAccountActivityProperty(modelCustomerItemAccountActivityProperty);  
		}  

		return argModel;
	}

	/**
	 * A null model yields null, and a new DTO is always created.
	 */
	public CustomerItemAccountActivity modelToDto(ICustomerItemAccountActivity argModel) throws Exception {
		return modelToDtoImpl(argModel, null);
	}

	protected CustomerItemAccountActivity modelToDtoImpl(ICustomerItemAccountActivity argModel,
	CustomerItemAccountActivity argDto) throws Exception {

		if(argModel == null) {
			return null;
		}
		if(argDto == null) {
			argDto = new CustomerItemAccountActivity();
		}
		super.modelToDtoImpl(argModel, argDto);
		CustomerItemAccountActivityDAO theDao = (CustomerItemAccountActivityDAO) ((IDataModelImpl)argModel).getDAO();
		argDto.setOrganizationId(theDao.getOrganizationId()); 
		argDto.setCustAccountCode(theDao.getCustAccountCode()); 
		argDto.setCustAccountId(theDao.getCustAccountId()); 
		argDto.setCustAccountDetailNum(theDao.getCustAccountDetailNum()); 
		argDto.setSequenceNumber(theDao.getSequenceNumber()); 
		argDto.setActivityDateTime(theDao.getActivityDateTime());
		argDto.setActivityCode(theDao.getActivityCode()); 
		argDto.setAccountLineItemStateCode(theDao.getAccountLineItemStateCode()); 
		argDto.setRetailLocationId(theDao.getRetailLocationId()); 
		argDto.setWorkstationId(theDao.getWorkstationId()); 
		argDto.setBusinessDate(theDao.getBusinessDate()); 
		argDto.setTransSequence(theDao.getTransSequence()); 
		argDto.setTransLineItemSeq(theDao.getTransLineItemSeq()); 
		argDto.setUnitPrice(theDao.getUnitPrice());
		argDto.setQuantity(theDao.getQuantity()); 
		argDto.setTypeCode(theDao.getTypeCode()); 
		argDto.setExtendedAmount(theDao.getExtendedAmount());
		argDto.setNetAmount(theDao.getNetAmount());
		argDto.setScheduledPickupDate(theDao.getScheduledPickupDate()); 
		// A new list is built on each call, so the DTO's properties are replaced, not merged, and
		// follow the model's order.
		List<CustomerItemAccountActivityProperty> listCustomerItemAccountActivityProperty = 
		    new ArrayList<CustomerItemAccountActivityProperty>();
		for(ICustomerItemAccountActivityProperty modelCustomerItemAccountActivityProperty : argModel.getProperties()) {
			listCustomerItemAccountActivityProperty.add(
		    	MapperCustomerItemAccountActivityProperty.getInstance().modelToDto(modelCustomerItemAccountActivityProperty));
		}
		argDto.setProperties(listCustomerItemAccountActivityProperty); 
		return argDto; 
	}

}
