/*
 * Converts send-check tender line items between the clean DTO and the persistence model in both
 * directions. It adds the payee, address and reason-code fields on top of what the
 * MapperTenderLineItem parent maps. Callers use the shared instance from getInstance. The public
 * dtoToModel and modelToDto overloads pass straight to the protected Impl methods, which let the
 * parent fill the inherited fields first and then copy the send-check columns through the model's
 * DAO.
 */
package dtv.xst.cleandtomapper.ttr;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.ttr.SendCheckTenderLineItem;
import dtv.xst.dao.trl.RetailTransactionLineItemId;
import dtv.xst.dao.ttr.ISendCheckTenderLineItem;
import dtv.xst.dao.ttr.impl.SendCheckTenderLineItemDAO;

import java.util.concurrent.atomic.AtomicReference;

public class MapperSendCheckTenderLineItem extends MapperTenderLineItem {
    
    /**
     * Holds the single shared mapper; it stays null until the first getInstance call.
     */
    private static AtomicReference<MapperSendCheckTenderLineItem> ATOMICINSTANCE = new AtomicReference<>();

    /**
     * Two threads that both see null may each build a mapper, but compareAndSet lets only the
     * first store it. The loser discards its own and returns the stored one, so every caller after
     * the race gets the same instance.
     */
    public static MapperSendCheckTenderLineItem getInstance() {
        MapperSendCheckTenderLineItem mapper = ATOMICINSTANCE.get();
        if (mapper == null) {
            mapper = new MapperSendCheckTenderLineItem();
            if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
                return ATOMICINSTANCE.get();
            }
        }
        return mapper;
    }
    
    public ISendCheckTenderLineItem dtoToModel(SendCheckTenderLineItem argDto) throws Exception {
        return dtoToModel(argDto, null, null);
    }

    public ISendCheckTenderLineItem dtoToModel(SendCheckTenderLineItem argDto, ISendCheckTenderLineItem argModel, RetailTransactionLineItemId argModelId) throws Exception {
        return dtoToModelImpl(argDto, argModel, argModelId);
    }

    protected ISendCheckTenderLineItem dtoToModelImpl(SendCheckTenderLineItem argDto, ISendCheckTenderLineItem argModel, RetailTransactionLineItemId argModelId) throws Exception {
        if (argDto == null) { 
            return null; 
        }

        // An id passed by the caller wins; otherwise one is built from the DTO by the inherited
        // createModelId.
        RetailTransactionLineItemId modelId = argModelId != null ? argModelId : createModelId(argDto); 

        if (argModel == null) {
            argModel = procureModel(modelId, ISendCheckTenderLineItem.class);
        }

        // The parent maps the inherited tender line fields on the same model and id before the
        // send-check columns below are written.
        super.dtoToModelImpl(argDto, argModel, modelId);

 
        // The model must be an IDataModelImpl whose DAO is a SendCheckTenderLineItemDAO, or these
        // casts throw ClassCastException. Each DTO value, null included, is passed straight to its
        // DAO setter.
        SendCheckTenderLineItemDAO theDao = ((SendCheckTenderLineItemDAO) ((IDataModelImpl)argModel).getDAO());
        
        theDao.setPayableToName(argDto.getPayableToName());

        theDao.setAddress1(argDto.getAddress1());

        theDao.setCity(argDto.getCity());

        theDao.setState(argDto.getState());

        theDao.setPostalCode(argDto.getPostalCode());

        theDao.setSendCheckReasonCode(argDto.getSendCheckReasonCode());


        theDao.setAddress2(argDto.getAddress2());


        theDao.setAddress3(argDto.getAddress3());

        theDao.setAddress4(argDto.getAddress4());

        theDao.setApartment(argDto.getApartment());

        theDao.setCountry(argDto.getCountry());

        theDao.setNeighborhood(argDto.getNeighborhood());

        theDao.setCounty(argDto.getCounty());



        return argModel;
    }

    public SendCheckTenderLineItem modelToDto(ISendCheckTenderLineItem argModel) throws Exception {
        return modelToDtoImpl(argModel, null);
    }

    protected SendCheckTenderLineItem modelToDtoImpl(ISendCheckTenderLineItem argModel, SendCheckTenderLineItem argDto) throws Exception  {
        if (argModel == null) { 
            return null;
        }
        // A caller-supplied DTO is filled in place; otherwise a new one is created.
        if (argDto == null) {
            argDto = new SendCheckTenderLineItem();
        }

        super.modelToDtoImpl(argModel, argDto);


        // Reads back the same thirteen columns that dtoToModelImpl writes, so the two directions
        // cover the same field set.
        SendCheckTenderLineItemDAO theDao = ((SendCheckTenderLineItemDAO) ((IDataModelImpl)argModel).getDAO());
        
        argDto.setPayableToName(theDao.getPayableToName());

        argDto.setAddress1(theDao.getAddress1());

        argDto.setCity(theDao.getCity());

        argDto.setState(theDao.getState());

        argDto.setPostalCode(theDao.getPostalCode());

        argDto.setSendCheckReasonCode(theDao.getSendCheckReasonCode());


        argDto.setAddress2(theDao.getAddress2());


        argDto.setAddress3(theDao.getAddress3());

        argDto.setAddress4(theDao.getAddress4());

        argDto.setApartment(theDao.getApartment());

        argDto.setCountry(theDao.getCountry());

        argDto.setNeighborhood(theDao.getNeighborhood());

        argDto.setCounty(theDao.getCounty());


        return argDto;
    }
}
