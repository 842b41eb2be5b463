/*
 * Converts one customer item account modifier property between its clean DTO and its persistence
 * model, in both directions. Callers share one mapper from getInstance. dtoToModel builds the key
 * with createModelId when none is passed and gets a model through procureModel when none is
 * passed. It lets the base mapper copy its part, then writes the key and value columns straight
 * onto the model's DAO. modelToDto does the reverse, reading the same eleven columns off the DAO
 * into a DTO.
 */
package dtv.xst.cleandtomapper.trl;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.trl.CustomerItemAccountModifierProperty;
import dtv.xst.dao.trl.CustomerItemAccountModifierPropertyId;
import dtv.xst.dao.trl.ICustomerItemAccountModifierProperty;
import dtv.xst.dao.trl.impl.CustomerItemAccountModifierPropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

public class MapperCustomerItemAccountModifierProperty extends AbstractCleanDTOMapper{

	/**
	 * Holds the single shared mapper. It is private and only written in getInstance, where it
	 * changes from null to an instance once and then stays.
	 */
	private static AtomicReference<MapperCustomerItemAccountModifierProperty> ATOMICINSTANCE = new AtomicReference<>();

	public static MapperCustomerItemAccountModifierProperty getInstance () {
		MapperCustomerItemAccountModifierProperty mapper = ATOMICINSTANCE.get();
		if (mapper == null) {
			mapper = new MapperCustomerItemAccountModifierProperty();
			// If two threads both see null, each builds a mapper, but compareAndSet stores only
			// the first one. The losing thread drops its own copy and returns the stored one, so
			// every caller gets the same instance.
			if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
				return ATOMICINSTANCE.get();
			}
		}

		return mapper;
	}


	/**
	 * Builds the seven-part key from the DTO: organization, location, business date, workstation,
	 * transaction sequence, line item sequence and property code. A null DTO throws
	 * NullPointerException here, so dtoToModelImpl checks for null before calling it.
	 */
	public CustomerItemAccountModifierPropertyId createModelId(final CustomerItemAccountModifierProperty argDto)
		throws Exception {

		CustomerItemAccountModifierPropertyId theModelId = new CustomerItemAccountModifierPropertyId();
		theModelId.setOrganizationId(argDto.getOrganizationId());
		theModelId.setRetailLocationId(argDto.getRetailLocationId());
		theModelId.setBusinessDate(argDto.getBusinessDate());
		theModelId.setWorkstationId(argDto.getWorkstationId());
		theModelId.setTransactionSequence(argDto.getTransactionSequence());
		theModelId.setRetailTransactionLineItemSequence(argDto.getRetailTransactionLineItemSequence());
		theModelId.setPropertyCode(argDto.getPropertyCode());

		return theModelId;
	}

	public ICustomerItemAccountModifierProperty dtoToModel(final CustomerItemAccountModifierProperty argDto)
		throws Exception {

		// Passing a null model and id makes dtoToModelImpl build the key and procure a model
		// itself.
		return dtoToModel(argDto, null, null);
	}


	public ICustomerItemAccountModifierProperty dtoToModel(final CustomerItemAccountModifierProperty argDto,
              final ICustomerItemAccountModifierProperty argModel,
              final CustomerItemAccountModifierPropertyId argModelId)
		throws Exception {

		return dtoToModelImpl(argDto, argModel, argModelId);
	}

	protected ICustomerItemAccountModifierProperty dtoToModelImpl(final CustomerItemAccountModifierProperty argDto, 
              final ICustomerItemAccountModifierProperty argModel,
              final CustomerItemAccountModifierPropertyId argModelId)
		throws Exception {

		// A null DTO maps to null before any key is built or model procured.
		if (argDto == null) {
			return null;
		}

		CustomerItemAccountModifierPropertyId theModelId =
			argModelId != null ? argModelId : createModelId(argDto);
		
		// A model passed in by the caller is updated in place; otherwise procureModel supplies one
		// for the key.
		ICustomerItemAccountModifierProperty theDataModel =
			argModel != null ? argModel : procureModel(theModelId, ICustomerItemAccountModifierProperty.class);

		super.dtoToModelImpl(argDto, theDataModel, theModelId);
		// The model must be an IDataModelImpl whose DAO is a
		// CustomerItemAccountModifierPropertyDAO, or these casts throw ClassCastException. The
		// columns are written after the base mapper has run.
		CustomerItemAccountModifierPropertyDAO theDao = (CustomerItemAccountModifierPropertyDAO) ((IDataModelImpl) theDataModel).getDAO();

		theDao.setOrganizationId(argDto.getOrganizationId());
		theDao.setRetailLocationId(argDto.getRetailLocationId());
		theDao.setBusinessDate(argDto.getBusinessDate());
		theDao.setWorkstationId(argDto.getWorkstationId());
		theDao.setTransactionSequence(argDto.getTransactionSequence());
		theDao.setRetailTransactionLineItemSequence(argDto.getRetailTransactionLineItemSequence());
		theDao.setPropertyCode(argDto.getPropertyCode());
		theDao.setType(argDto.getType());
		theDao.setStringValue(argDto.getStringValue());
		theDao.setDateValue(argDto.getDateValue());
		theDao.setDecimalValue(argDto.getDecimalValue());

		return theDataModel;
	}

	public CustomerItemAccountModifierProperty modelToDto(final ICustomerItemAccountModifierProperty argModel)
		throws Exception {

		return modelToDtoImpl(argModel, null);
	}


	protected CustomerItemAccountModifierProperty modelToDtoImpl(final ICustomerItemAccountModifierProperty argModel, CustomerItemAccountModifierProperty argDto)
		throws Exception {

		if ( argModel == null) {
			return null;
		}

		// The DTO is named theModel here. modelToDto always passes null, so a new DTO is created,
		// while a direct caller of this method can pass one to be filled.
		CustomerItemAccountModifierProperty theModel = argDto != null ? argDto : new CustomerItemAccountModifierProperty();

		super.modelToDtoImpl(argModel, theModel);
		// Values are read from the DAO, the same object dtoToModelImpl writes to, and the same
		// casting rule applies.
		CustomerItemAccountModifierPropertyDAO theDao = (CustomerItemAccountModifierPropertyDAO) ((IDataModelImpl) argModel).getDAO();

		theModel.setOrganizationId(theDao.getOrganizationId());
		theModel.setRetailLocationId(theDao.getRetailLocationId());
		theModel.setBusinessDate(theDao.getBusinessDate());
		theModel.setWorkstationId(theDao.getWorkstationId());
		theModel.setTransactionSequence(theDao.getTransactionSequence());
		theModel.setRetailTransactionLineItemSequence(theDao.getRetailTransactionLineItemSequence());
		theModel.setPropertyCode(theDao.getPropertyCode());
		theModel.setType(theDao.getType());
		theModel.setStringValue(theDao.getStringValue());
		theModel.setDateValue(theDao.getDateValue());
		theModel.setDecimalValue(theDao.getDecimalValue());

		return theModel;
	}
}
