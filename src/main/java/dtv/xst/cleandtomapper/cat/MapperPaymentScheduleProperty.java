/*
 * Converts payment schedule property records between their clean DTO form and the persistence
 * model, in both directions, through one shared mapper obtained from getInstance. DTO-to-model
 * uses the four-part key built from the DTO unless an id is given, and procures a model when none
 * is passed. It then runs the base mapping and copies each column onto the model's DAO.
 * Model-to-DTO reads the same columns back from the DAO into a new or supplied DTO.
 */
package dtv.xst.cleandtomapper.cat;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.cat.PaymentScheduleProperty;
import dtv.xst.dao.cat.IPaymentScheduleProperty;
import dtv.xst.dao.cat.PaymentSchedulePropertyId;
import dtv.xst.dao.cat.impl.PaymentSchedulePropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

public class MapperPaymentScheduleProperty extends AbstractCleanDTOMapper {

	/**
	 * Holds the shared mapper; it starts empty and is filled at most once, by getInstance.
	 */
	private static AtomicReference<MapperPaymentScheduleProperty> ATOMICINSTANCE = new AtomicReference();

	/**
	 * Lazily creates the mapper without a lock: if two threads race, both build an instance, but
	 * only the first compareAndSet wins and the loser returns the winner's instance, so every
	 * caller shares one mapper.
	 */
	public static MapperPaymentScheduleProperty getInstance() {
		MapperPaymentScheduleProperty mapper = (MapperPaymentScheduleProperty) ATOMICINSTANCE.get();
		if (mapper == null) {
			mapper = new MapperPaymentScheduleProperty();
			if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
				return (MapperPaymentScheduleProperty) ATOMICINSTANCE.get();
			}
		}
		return mapper;
	}

	/**
	 * The key is organization id, account code, account id and property code; a null DTO throws a
	 * NullPointerException here.
	 */
	public PaymentSchedulePropertyId createModelId(PaymentScheduleProperty argDto) throws Exception {
		PaymentSchedulePropertyId id = new PaymentSchedulePropertyId();
		id.setOrganizationId(argDto.getOrganizationId());
		id.setCustAccountCode(argDto.getCustAccountCode());
		id.setCustAccountId(argDto.getCustAccountId());
		id.setPropertyCode(argDto.getPropertyCode());
		return id;
	}

	public IPaymentScheduleProperty dtoToModel(PaymentScheduleProperty argDto) throws Exception {
		return dtoToModel(argDto, null, null);
	}

	public IPaymentScheduleProperty dtoToModel(PaymentScheduleProperty argDto,
			IPaymentScheduleProperty argModel, PaymentSchedulePropertyId argModelId) throws Exception {

		return dtoToModelImpl(argDto, argModel, argModelId);
	}

	protected IPaymentScheduleProperty dtoToModelImpl(PaymentScheduleProperty argDto,
			IPaymentScheduleProperty argModel, PaymentSchedulePropertyId argModelId) throws Exception {
		if (argDto == null) {
			return null;
		}

		// A caller-supplied id takes precedence over the DTO's keys for procuring the model and
		// for the base mapping, but the key columns below are still always written from the DTO.
		PaymentSchedulePropertyId modelId = argModelId != null ? argModelId : createModelId(argDto);
		if (argModel == null) {
			argModel = procureModel(modelId, IPaymentScheduleProperty.class);
		}

		// Apply Properties
		super.dtoToModelImpl(argDto, argModel, modelId);

		// Assumes the model is backed by a PaymentSchedulePropertyDAO; any other model
		// implementation fails here with a ClassCastException.
		PaymentSchedulePropertyDAO theDao = ((PaymentSchedulePropertyDAO) ((IDataModelImpl) argModel).getDAO());

		theDao.setOrganizationId(argDto.getOrganizationId());
		theDao.setCustAccountCode(argDto.getCustAccountCode());
		theDao.setCustAccountId(argDto.getCustAccountId());
		theDao.setPropertyCode(argDto.getPropertyCode());
		theDao.setType(argDto.getType());
		theDao.setStringValue(argDto.getStringValue());
		theDao.setDateValue(argDto.getDateValue());
		theDao.setDecimalValue(argDto.getDecimalValue());

		return argModel;
	}

	public PaymentScheduleProperty modelToDto(IPaymentScheduleProperty argModel) throws Exception {
		return modelToDtoImpl(argModel, null);
	}

	protected PaymentScheduleProperty modelToDtoImpl(IPaymentScheduleProperty argModel,
			PaymentScheduleProperty argDto) throws Exception {

		if (argModel == null) {
			return null;
		}
		if (argDto == null) {
			argDto = new PaymentScheduleProperty();
		}

		super.modelToDtoImpl(argModel, argDto);

		PaymentSchedulePropertyDAO theDao = ((PaymentSchedulePropertyDAO) ((IDataModelImpl) argModel).getDAO());

		argDto.setOrganizationId(theDao.getOrganizationId());
		argDto.setCustAccountCode(theDao.getCustAccountCode());
		argDto.setCustAccountId(theDao.getCustAccountId());
		argDto.setPropertyCode(theDao.getPropertyCode());
		argDto.setType(theDao.getType());
		argDto.setStringValue(theDao.getStringValue());
		argDto.setDateValue(theDao.getDateValue());
		argDto.setDecimalValue(theDao.getDecimalValue());

		return argDto;
	}
}
