/*
 * Converts one customer item account activity property between its clean DTO and its persistence
 * model. Its key is the parent activity's five key fields plus the property code. dtoToModel
 * derives that key unless one is passed, obtains a model when none is given, and copies every DTO
 * field onto the model's DAO. modelToDto copies the same fields back into a new DTO.
 * MapperCustomerItemAccountActivity calls this mapper for each child, passing the matching
 * existing model and its id so that model is updated rather than replaced.
 */
package dtv.xst.cleandtomapper.cat;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.cat.CustomerItemAccountActivityProperty;
import dtv.xst.dao.cat.CustomerItemAccountActivityPropertyId;
import dtv.xst.dao.cat.ICustomerItemAccountActivityProperty;
import dtv.xst.dao.cat.impl.CustomerItemAccountActivityPropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

public class MapperCustomerItemAccountActivityProperty extends AbstractCleanDTOMapper { 

	/**
	 * Holds the one shared mapper, filled lazily by getInstance.
	 */
	private static AtomicReference<MapperCustomerItemAccountActivityProperty> ATOMICINSTANCE = new AtomicReference<MapperCustomerItemAccountActivityProperty>();

	public static MapperCustomerItemAccountActivityProperty getInstance() {

		MapperCustomerItemAccountActivityProperty mapper = ATOMICINSTANCE
				.get();

		if (mapper == null) {
			mapper = new MapperCustomerItemAccountActivityProperty();
			// If another thread stored a mapper first, the one just built is discarded and the
			// stored one is returned, so all callers share one instance.
			if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
				return ATOMICINSTANCE.get();
			}
		}

		return mapper;
	}

	/**
	 * The property code is the sixth key field, which tells apart several properties of the same
	 * activity; a null argDto throws here.
	 */
	public CustomerItemAccountActivityPropertyId createModelId(CustomerItemAccountActivityProperty argDto) throws Exception {
		CustomerItemAccountActivityPropertyId id = new CustomerItemAccountActivityPropertyId();
		id.setOrganizationId(argDto.getOrganizationId());
		id.setCustAccountCode(argDto.getCustAccountCode());
		id.setCustAccountId(argDto.getCustAccountId());
		id.setCustAccountDetailNum(argDto.getCustAccountDetailNum());
		id.setSequenceNumber(argDto.getSequenceNumber());
		id.setPropertyCode(argDto.getPropertyCode());
		return id;
	}

	/**
	 * With null model and id, dtoToModelImpl derives the key from the DTO and obtains the model
	 * itself.
	 */
	public ICustomerItemAccountActivityProperty dtoToModel(CustomerItemAccountActivityProperty argDto) throws Exception {
		return this.dtoToModel(argDto, null, null);
	}

	public ICustomerItemAccountActivityProperty dtoToModel(CustomerItemAccountActivityProperty argDto,
	ICustomerItemAccountActivityProperty argModel, CustomerItemAccountActivityPropertyId argModelId) throws Exception {
		return this.dtoToModelImpl(argDto, argModel, argModelId);
	}

	protected ICustomerItemAccountActivityProperty dtoToModelImpl(CustomerItemAccountActivityProperty argDto,
	ICustomerItemAccountActivityProperty argModel, CustomerItemAccountActivityPropertyId argModelId) throws Exception {

		if(argDto == null) {
			return null;
		}

		// A supplied id is used for obtaining the model, yet the DAO key fields are still taken
		// from the DTO below.
		CustomerItemAccountActivityPropertyId modelId = argModelId != null
			? argModelId
			: createModelId(argDto);

		if(argModel == null) {
			argModel = procureModel(modelId, ICustomerItemAccountActivityProperty.class); 
		}
		super.dtoToModelImpl(argDto, argModel, modelId);
		// The model must be an IDataModelImpl backed by a CustomerItemAccountActivityPropertyDAO,
		// or the cast throws ClassCastException.
		CustomerItemAccountActivityPropertyDAO theDao = (CustomerItemAccountActivityPropertyDAO) ((IDataModelImpl)argModel).getDAO();
		theDao.setOrganizationId(argDto.getOrganizationId());
		theDao.setCustAccountCode(argDto.getCustAccountCode());
		theDao.setCustAccountId(argDto.getCustAccountId());
		theDao.setCustAccountDetailNum(argDto.getCustAccountDetailNum());
		theDao.setSequenceNumber(argDto.getSequenceNumber());
		theDao.setPropertyCode(argDto.getPropertyCode());
		// The type and all three value fields are copied whatever the type says, so nulls in the
		// DTO overwrite stored values.
		theDao.setType(argDto.getType());
		theDao.setStringValue(argDto.getStringValue());
		theDao.setDateValue(argDto.getDateValue());
		theDao.setDecimalValue(argDto.getDecimalValue());

		return argModel;
	}

	/**
	 * A null model returns null; otherwise a new DTO is always filled.
	 */
	public CustomerItemAccountActivityProperty modelToDto(ICustomerItemAccountActivityProperty argModel) throws Exception {
		return modelToDtoImpl(argModel, null);
	}

	protected CustomerItemAccountActivityProperty modelToDtoImpl(ICustomerItemAccountActivityProperty argModel,
	CustomerItemAccountActivityProperty argDto) throws Exception {

		if(argModel == null) {
			return null;
		}
		if(argDto == null) {
			argDto = new CustomerItemAccountActivityProperty();
		}
		super.modelToDtoImpl(argModel, argDto);
		CustomerItemAccountActivityPropertyDAO theDao = (CustomerItemAccountActivityPropertyDAO) ((IDataModelImpl)argModel).getDAO();
		// Fields are read straight from the DAO, mirroring the order used in dtoToModelImpl.
		argDto.setOrganizationId(theDao.getOrganizationId()); 
		argDto.setCustAccountCode(theDao.getCustAccountCode()); 
		argDto.setCustAccountId(theDao.getCustAccountId()); 
		argDto.setCustAccountDetailNum(theDao.getCustAccountDetailNum()); 
		argDto.setSequenceNumber(theDao.getSequenceNumber()); 
		argDto.setPropertyCode(theDao.getPropertyCode()); 
		argDto.setType(theDao.getType()); 
		argDto.setStringValue(theDao.getStringValue()); 
		argDto.setDateValue(theDao.getDateValue());
		argDto.setDecimalValue(theDao.getDecimalValue());
		return argDto; 
	}

}
